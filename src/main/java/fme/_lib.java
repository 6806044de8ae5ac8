/*
 * Helpers for XML text, numbers and DOM children.
 */
package fme;

import java.util.Vector;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class _lib {
	static String xml_encode(String tag, String v) {
		// & is replaced first, so the entities added next are not escaped twice.
		v=v.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
		return "<"+tag+">"+v+"</"+tag+">\n";
	}
	static double to_double(String s) {
		s=s.trim().replace(',','.');
		// Comma decimals are accepted and blank gives 0, so " 12,5 " gives 12.5.
		return s.length()==0?0:Double.parseDouble(s);
	}
	static double round(double d) {
		// Rounds to two decimals, so 1.006 gives 1.01.
		return Math.round(d*100)/100.0;
	}
	static Vector<Element> filhos(Element e) {
		Vector<Element> v=new Vector<>();
		// Only element children are kept. Text and whitespace nodes between tags are skipped.
		for (Node n=e.getFirstChild(); n!=null; n=n.getNextSibling()) if (n instanceof Element) v.add((Element)n);
		return v;
	}
}
