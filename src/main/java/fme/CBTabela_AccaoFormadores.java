/*
 * Per-action trainer grid with order number, category, profile and hourly cost. It starts with
 * four blank rows and has no JTable until CBTabela_Accoes.mostrar attaches one.
 */
package fme;

class CBTabela_AccaoFormadores extends CBTabela {

	CBTabela_AccaoFormadores() {
		tag="Formadores";
		cols=new CHTabColModel[4];
		cols[0]=new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1]=new CHTabColModel("categoria","Categoria",true,true,true,null);
		cols[2]=new CHTabColModel("perfil","Perfil",true,true,true,null);
		cols[3]=new CHTabColModel("custo_hora","Custo/hora",true,false,true,CFLib.VLD_VALOR);
		init_dados(4);
		started=true;
	}
}
