/*
 * Multi-line text field bound to a JTextArea, plus the document listener it shares with
 * CHCampo_Text.
 */
package fme;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

class CHCampo_TextArea extends CHCampo {
	JTextArea jcomp;

	CHCampo_TextArea(String tag, JTextArea jcomp, CBRegisto reg) {
		super(tag,reg); this.jcomp=jcomp; ouvir(jcomp,this);
	}
	/**
	 * Every insertion, removal or attribute change calls mudou. The record therefore hears about
	 * each edit as it happens, including those made by setText.
	 */
	static void ouvir(JTextComponent c, CHCampo chc) {
		c.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { chc.mudou(); }
			public void removeUpdate(DocumentEvent e) { chc.mudou(); }
			public void changedUpdate(DocumentEvent e) { chc.mudou(); }
		});
	}
	void extract() {
		v=jcomp.getText();
	}
	void setStringValue(String s) {
		jcomp.setText(s);
	}
}
