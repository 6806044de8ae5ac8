/*
 * Actions page: an action list table above a second table for the trainers of the selected action.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

class Frame_Accoes extends CPagina {
	JLabel jLabel_Accoes=rotulo("Acções",10,10,760);
	JTable jTable_Accoes=new JTable();
	JScrollPane jScrollPane_Accoes=tabela(jTable_Accoes,10,30,760,220);
	JLabel jLabel_Formadores=rotulo("Formadores da acção seleccionada",10,260,760);
	JTable jTable_Formadores=new JTable();
	JScrollPane jScrollPane_Formadores=tabela(jTable_Formadores,10,280,760,200);
}
