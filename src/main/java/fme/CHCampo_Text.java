/*
 * Single-line text field bound to a JTextField. Each edit reaches mudou through the document
 * listener in CHCampo_TextArea.
 */
package fme;

import java.util.function.Predicate;
import javax.swing.JTextField;

class CHCampo_Text extends CHCampo {
	JTextField jcomp;

	CHCampo_Text(String tag, JTextField jcomp, Predicate<String> vld, CBRegisto reg) {
		super(tag,reg); this.jcomp=jcomp; CHCampo_TextArea.ouvir(jcomp,this);
	}
	void extract() {
		v=jcomp.getText();
	}
	void setStringValue(String s) {
		jcomp.setText(s);
	}
}
