/*
 * Selection criteria page with two text areas, A1 and A2, each with an initially empty label below
 * it that shows the remaining characters.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JTextArea;

class Frame_CriteriosSelecao extends CPagina {
	JLabel jLabel_A1=rotulo("A1. Critério de seleção A1",10,10,760);
	JTextArea jTextArea_Txt_A1=area(10,35,760,190);
	JLabel jLabel_Count_A1=rotulo("",690,230,80);
	JLabel jLabel_A2=rotulo("A2. Critério de seleção A2",10,255,760);
	JTextArea jTextArea_Txt_A2=area(10,280,760,190);
	JLabel jLabel_Count_A2=rotulo("",690,475,80);
}
