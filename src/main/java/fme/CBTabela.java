/*
 * Base for an editable grid. dados holds one String array per row, with one cell per column model,
 * and an optional CHTabHandler mirrors each row change into a JTable as the matching table event.
 * Only filled rows are numbered, saved and checked for gaps. Editing a cell ends in on_update,
 * which by default renumbers column 0, and xmlRead restores cells before replaying those updates.
 */
package fme;

import java.util.Arrays;
import java.util.Vector;
import javax.swing.JTable;
import org.w3c.dom.Element;

class CBTabela {
	String tag;
	boolean started;
	CHTabColModel cols[];
	Vector<String[]> dados=new Vector<>();
	CHTabHandler handler;
	int n_ini;

	void init_dados(int n) {
		n_ini=n;
		while (dados.size()>0) delRow(0);
		for (int i=0; i<n; i++) addRow(i);
	}
	void addRow(int r) {
		// Cells start as empty strings, never null, so trim() and length() on any cell need no
		// null check.
		String[] l=new String[cols.length]; Arrays.fill(l,"");
		dados.add(r,l); if (handler!=null) handler.fireTableRowsInserted(r,r);
	}
	void delRow(int r) {
		dados.remove(r); if (handler!=null) handler.fireTableRowsDeleted(r,r);
	}
	void init_handler(JTable jt) {
		handler=new CHTabHandler(this,jt);
	}
	int getColIndex(String name) {
		for (int i=0; i<cols.length; i++) if (cols[i].name.equals(name)) return i;
		return -1;
	}
	String getColValue(String name, int row) {
		// An unknown column name gives index -1, and the array access then throws.
		return dados.get(row)[getColIndex(name)];
	}
	void setColValue(String name, int row, String v) {
		dados.get(row)[getColIndex(name)]=v; if (handler!=null) handler.fireTableRowsUpdated(row,row);
	}
	// uma linha tem dados quando alguma coluna editável está preenchida
	boolean temDados(int row) {
		for (int i=0; i<cols.length; i++) if (cols[i].editable && dados.get(row)[i].trim().length()>0) return true;
		return false;
	}
	boolean isEmpty() {
		for (int r=0; r<dados.size(); r++) if (temDados(r)) return false;
		return true;
	}
	void numerar(int col) {
		int n=0;
		// Only filled rows get numbers. For example, rows that are filled, empty and filled get 1,
		// blank and 2.
		for (int r=0; r<dados.size(); r++) dados.get(r)[col]=temDados(r)?""+(++n):"";
		if (handler!=null) handler.fireTableRowsUpdated(0,dados.size()-1);
	}
	void on_update(String colname, int nRow, String v) {
		numerar(0);
	}
	String on_xml(String tag, int row, String v) {
		return "";
	}
	TabError[] isIncompletAll(int row, String mask) {
		// Returns null for an empty row and for a filled row with no gaps. In mask, 'R' marks a
		// required column and columns past its length are not checked. With mask "-R-R" and only
		// column 1 filled, there is one error, for column 3.
		if (!temDados(row)) return null;
		Vector<TabError> e=new Vector<>();
		for (int i=0; i<cols.length && i<mask.length(); i++)
			if (mask.charAt(i)=='R' && dados.get(row)[i].trim().length()==0) e.add(new TabError(row,cols[i]));
		return e.isEmpty()?null:e.toArray(new TabError[0]);
	}
	void Clear() {
		init_dados(n_ini);
	}
	String xmlPrint() {
		String xml="<"+tag+">\n";
		for (int r=0; r<dados.size(); r++) if (temDados(r)) {
			xml+="<Reg>\n";
			// on_xml lets a subclass add nested XML after a given cell. The base version adds
			// nothing.
			for (int i=0; i<cols.length; i++) if (cols[i].xml) xml+=_lib.xml_encode(cols[i].name,dados.get(r)[i])+on_xml(cols[i].name,r,dados.get(r)[i]);
			xml+="</Reg>\n";
		}
		return xml+"</"+tag+">\n";
	}
	// preenche as células e depois corre on_update por cada célula lida
	void xmlRead(Element e) {
		Vector<Element> regs=_lib.filhos(e);
		// Every cell of every row is set in pass 0 before pass 1 calls on_update, so a hook that
		// reads other cells or rows sees the full loaded data. Rows beyond the current count are
		// appended in pass 0.
		for (int p=0; p<2; p++) for (int r=0; r<regs.size(); r++) {
			if (r>=dados.size()) addRow(r);
			for (Element f:_lib.filhos(regs.get(r))) {
				int i=getColIndex(f.getTagName());
				// Tags that are not columns, and columns not flagged for XML, are skipped in both
				// passes.
				if (i<0 || !cols[i].xml) continue;
				if (p==0) dados.get(r)[i]=f.getTextContent(); else on_update(cols[i].name,r,f.getTextContent());
			}
		}
	}
}
