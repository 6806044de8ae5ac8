/*
 * Choice field over several check boxes, where box i stands for opt[i]. The stored value is the
 * option of the selected box, or an empty string when none is selected.
 */
package fme;

import java.util.Vector;
import javax.swing.JCheckBox;

class CHCampo_Opt extends CHCampo {
	String[] opt;
	Vector<JCheckBox> comps=new Vector<>();
	JCheckBox dummy;

	CHCampo_Opt(String tag, String[] opt, CBRegisto reg) {
		super(tag,reg); this.opt=opt;
	}
	CHCampo_Opt(String tag, String s, CBRegisto reg, JCheckBox cb) {
		this(tag,new String[] {s},reg); addComponent(cb);
	}
	// caixas sem grupo: marcar uma desmarca as outras, e uma caixa marcada pode ser desmarcada
	void addComponent(JCheckBox cb) {
		comps.add(cb);
		cb.addItemListener(e -> {
			if (cb.isSelected()) for (JCheckBox o:comps) if (o!=cb) o.setSelected(false);
			mudou();
		});
	}
	void extract() {
		// If several boxes are selected, the last one in the list sets v.
		v=""; for (int i=0; i<comps.size(); i++) if (comps.get(i).isSelected()) v=opt[i];
	}
	void setStringValue(String s) {
		for (int i=0; i<comps.size(); i++) comps.get(i).setSelected(opt[i].equals(s));
		// dummy, when present, is selected only for an empty value. mudou then reports the change
		// even when no box changed.
		if (dummy!=null) dummy.setSelected(s.equals(""));
		mudou();
	}
}
