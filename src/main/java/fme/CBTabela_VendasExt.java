/*
 * Export sales grid on the VendasExt page, with order number, market, and a value checked by
 * CFLib.VLD_VALOR. It starts with five rows and handles the Insert and Delete keys.
 */
package fme;

class CBTabela_VendasExt extends CBTabela {
	Frame_VendasExt P;

	CBTabela_VendasExt() {
		P=(Frame_VendasExt)fmeApp.Paginas.getPage("VendasExt");
		if (P==null) return;
		tag="VendasExt";
		cols=new CHTabColModel[3];
		cols[0]=new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1]=new CHTabColModel("mercado","Mercado",true,true,true,null);
		cols[2]=new CHTabColModel("valor","Valor",true,true,true,CFLib.VLD_VALOR);
		init_dados(5);
		init_handler(P.getJTable_VendasExt());
		P.getJTable_VendasExt().addKeyListener(new TableKeyListener(this));
		// Width must be set before set_col_text, which multiplies each fraction by it. The
		// fractions 0.065, 0.7 and 0.235 add up to 1.
		handler.width=P.getJScrollPane_VendasExt().getWidth();
		handler.set_col_text(0,0.065,"C");
		handler.set_col_text(1,0.7,null);
		handler.set_col_text(2,0.235,"R");
		started=true;
	}
}
