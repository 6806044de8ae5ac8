/*
 * Base for a form record: a tag plus a list of CHCampo fields, written as one XML element with one
 * child per field and read back by matching each child's tag to a field tag. Subclasses react
 * through on_update and after_open.
 */
package fme;

import java.util.Vector;
import org.w3c.dom.Element;

class CBRegisto {
	String tag;
	boolean started;
	Vector<CHCampo> Campos=new Vector<>();

	CHCampo getByName(String tag) {
		for (CHCampo c:Campos) if (c.tag.equals(tag)) return c;
		return null;
	}
	void extract() {
		for (CHCampo c:Campos) c.extract();
	}
	void Clear() {
		for (CHCampo c:Campos) c.clear();
	}
	void on_update(String tag) {}
	void after_open() {}
	String xmlPrint() {
		// extract first copies each widget's current value into its field's v, so the XML reflects
		// what is on screen.
		extract();
		String xml="<"+tag+">\n";
		for (CHCampo c:Campos) xml+=_lib.xml_encode(c.tag,c.v);
		return xml+xmlPrintEnd()+"\n";
	}
	public String xmlPrintEnd() {
		return "</"+tag+">";
	}
	void xmlRead(Element e) {
		for (Element f:_lib.filhos(e)) if (getByName(f.getTagName())!=null) getByName(f.getTagName()).setStringValue(f.getTextContent());
	}
}
