/*
 * Action grid on the Accoes page. Lista_Formadores index r always belongs to action row r, because
 * addRow and delRow update both lists. Selecting a row shows its trainer grid in the lower table.
 * That grid is saved nested after the row's design cell and read back once the rows exist.
 */
package fme;

import java.awt.event.KeyListener;
import java.util.Vector;
import org.w3c.dom.Element;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

class CBTabela_Accoes extends CBTabela {
	Frame_Accoes P;
	// uma tabela de formadores por linha de acção
	Vector<CBTabela_AccaoFormadores> Lista_Formadores=new Vector<>();

	CBTabela_Accoes() {
		P=(Frame_Accoes)fmeApp.Paginas.getPage("Accoes");
		// Pages must be registered in fmeApp.Paginas before this runs. Without the Accoes page,
		// construction stops here.
		if (P==null) return;
		tag="ListaAccoes";
		cols=new CHTabColModel[2];
		cols[0]=new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1]=new CHTabColModel("design","Designação",true,true,true,null);
		init_dados(5);
		init_handler(P.jTable_Accoes);
		P.jTable_Accoes.addKeyListener(new TableKeyListener(this));
		handler.width=P.jScrollPane_Accoes.getWidth();
		handler.set_col_text(0,0.065,"C");
		handler.set_col_text(1,0.935,null);
		P.jTable_Accoes.getSelectionModel().addListSelectionListener(e -> mostrar(P.jTable_Accoes.getSelectedRow()));
		started=true;
	}
	void addRow(int r) {
		// Each new action row gets a fresh four-row trainer grid at the same index.
		Lista_Formadores.add(r,new CBTabela_AccaoFormadores()); super.addRow(r);
	}
	void delRow(int r) {
		Lista_Formadores.remove(r); super.delRow(r);
	}
	// mostra por baixo da lista os formadores da acção escolhida
	void mostrar(int r) {
		JTable jt=P.jTable_Formadores;
		// The previous grid's TableKeyListener is removed, so Insert and Delete act only on the
		// grid now shown.
		for (KeyListener k:jt.getKeyListeners()) if (k instanceof TableKeyListener) jt.removeKeyListener(k);
		// With no selection (-1) or an out-of-range row, the lower table gets an empty model.
		if (r<0 || r>=Lista_Formadores.size()) { jt.setModel(new DefaultTableModel()); return; }
		CBTabela_AccaoFormadores t=Lista_Formadores.get(r);
		// init_handler builds a new CHTabHandler that installs itself as the JTable model. This
		// rebuilds the columns, so widths and renderers are set again below.
		t.init_handler(jt);
		jt.addKeyListener(new TableKeyListener(t));
		t.handler.width=P.jScrollPane_Formadores.getWidth();
		t.handler.set_col_text(0,0.065,"C");
		t.handler.set_col_text(1,0.2,"C");
		// Profile cells edit through a combo filled from column 0 of CTabelas.Formadores, which
		// holds the I.n and E.n codes.
		t.handler.set_col_comboS(2,0.4,"C",CTabelas.Formadores,0,0);
		t.handler.set_col_text(3,0.335,"R");
	}
	String on_xml(String tag, int row, String v) {
		// The nested trainer XML is placed right after the design element inside each Reg.
		return tag.equals("design")?Lista_Formadores.get(row).xmlPrint():"";
	}
	void xmlRead(Element e) {
		// super.xmlRead creates the rows through the overridden addRow, so Lista_Formadores.get(r)
		// exists for every Reg read below. The base reader skips the Formadores tag because it is
		// not a column.
		super.xmlRead(e);
		Vector<Element> regs=_lib.filhos(e);
		for (int r=0; r<regs.size(); r++)
			for (Element f:_lib.filhos(regs.get(r))) if (f.getTagName().equals("Formadores")) Lista_Formadores.get(r).xmlRead(f);
	}
}
