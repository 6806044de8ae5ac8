/*
 * Page stacking three tables, for trainee profiles, internal trainers and external trainers, each
 * in its own scroll pane, with getters for every table and pane.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

class Frame_Formandos extends CPagina {
	JLabel jLabel_Formandos=rotulo("Perfis de Formandos",10,10,760);
	JTable jTable_Formandos=new JTable();
	/**
	 * The blocks repeat every 180 pixels: a 20-pixel label, a 150-pixel table and a 10-pixel gap.
	 */
	JScrollPane jScrollPane_Formandos=tabela(jTable_Formandos,10,30,760,150);
	JLabel jLabel_FormadoresInt=rotulo("Formadores Internos",10,190,760);
	JTable jTable_FormadoresInt=new JTable();
	JScrollPane jScrollPane_FormadoresInt=tabela(jTable_FormadoresInt,10,210,760,150);
	JLabel jLabel_FormadoresExt=rotulo("Formadores Externos",10,370,760);
	JTable jTable_FormadoresExt=new JTable();
	JScrollPane jScrollPane_FormadoresExt=tabela(jTable_FormadoresExt,10,390,760,150);

	JTable getJTable_Formandos() { return jTable_Formandos; }
	JScrollPane getJScrollPane_Formandos() { return jScrollPane_Formandos; }
	JTable getJTable_FormadoresInt() { return jTable_FormadoresInt; }
	JScrollPane getJScrollPane_FormadoresInt() { return jScrollPane_FormadoresInt; }
	JTable getJTable_FormadoresExt() { return jTable_FormadoresExt; }
	JScrollPane getJScrollPane_FormadoresExt() { return jScrollPane_FormadoresExt; }
}
