/*
 * Describes one grid column: name, header, XML, editable and visible flags, and an optional
 * validator.
 */
package fme;

import java.util.function.Predicate;

class CHTabColModel {
	String name, title;
	boolean xml, editable, visible;
	Predicate<String> valid;

	CHTabColModel(String name, String title, boolean xml, boolean editable, boolean visible, Predicate<String> valid) {
		this.name=name; this.title=title; this.xml=xml; this.editable=editable; this.visible=visible; this.valid=valid;
	}
}
