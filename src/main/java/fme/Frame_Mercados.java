/*
 * Market analysis page: one large text area with a count label beneath it.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JTextArea;

class Frame_Mercados extends CPagina {
	JLabel jLabel_Titulo=rotulo("Análise do Mercado",10,10,760);
	JTextArea jTextArea_Txt=area(10,35,760,440);
	JLabel jLabel_Count=rotulo("",690,480,80);

	JTextArea getjTextArea_Txt() {
		return jTextArea_Txt;
	}
}
