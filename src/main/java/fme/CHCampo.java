/*
 * Base for a form field bound to a widget. extract copies the widget's text into v, and mudou
 * refreshes v and tells the owning record which tag changed.
 */
package fme;

abstract class CHCampo {
	String tag, v="";
	CBRegisto reg;

	CHCampo(String tag, CBRegisto reg) {
		this.tag=tag; this.reg=reg;
	}
	abstract void extract();
	abstract void setStringValue(String s);
	void clear() {
		setStringValue("");
	}
	boolean isEmpty() {
		extract(); return v.trim().length()==0;
	}
	void mudou() {
		extract(); if (reg!=null) reg.on_update(tag);
	}
}
