/*
 * Export sales page: a sales table, then two text areas for justification and import substitution,
 * each with a count label below it, plus getters for the table, its pane and both areas.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

class Frame_VendasExt extends CPagina {
	JLabel jLabel_Tabela=rotulo("Vendas ao Exterior",10,10,760);
	JTable jTable_VendasExt=new JTable();
	/**
	 * setBounds gives this pane its 760-pixel width at once, so column sizing can read it before
	 * the window is shown.
	 */
	JScrollPane jScrollPane_VendasExt=tabela(jTable_VendasExt,10,35,760,130);
	JLabel jLabel_Fundam=rotulo("Fundamentação e caracterização...",10,175,760);
	JTextArea jTextArea_Fundam=area(10,200,760,130);
	JLabel jLabel_Count=rotulo("",690,335,80);
	JLabel jLabel_Import=rotulo("Substituição das Importações",10,355,760);
	JTextArea jTextArea_TxtImportacoes=area(10,380,760,100);
	JLabel jLabel_Count2=rotulo("",690,485,80);

	JTextArea getJTextArea_Fundam() {
		return jTextArea_Fundam;
	}
	JTextArea getJTextArea_TxtImportacoes() {
		return jTextArea_TxtImportacoes;
	}
	JTable getJTable_VendasExt() {
		return jTable_VendasExt;
	}
	JScrollPane getJScrollPane_VendasExt() {
		return jScrollPane_VendasExt;
	}
}
