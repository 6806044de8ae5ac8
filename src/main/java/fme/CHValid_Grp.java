/*
 * Titled group of validation messages for one owner. CBData.validar keeps a group only if it has
 * messages.
 */
package fme;

import java.util.Vector;

class CHValid_Grp {
	Object owner;
	String titulo;
	Vector<CHValid_Msg> msgs=new Vector<>();

	CHValid_Grp(Object owner, String titulo) {
		this.owner=owner; this.titulo=titulo;
	}
	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}
}
