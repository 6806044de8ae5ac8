/*
 * Keeps the table of internal trainers on the Formandos page, whose hourly cost is computed from
 * rbm, n_prest and n_horas instead of being typed. The constructor finds the page frame before
 * initialize builds the columns, the handler and the key listener. on_update recomputes the cost
 * for the edited row, copies it into every matching action trainer row, then refreshes
 * CTabelas.Formadores. validar reports rows with empty required fields.
 */
package fme;


class CBTabela_FormadoresInt extends CBTabela
{
    public String getPagina ()   { return "Formandos"; }
    Frame_Formandos P;
    
    int limite=9000;

    CBTabela_FormadoresInt ()
    {
        P = (Frame_Formandos) fmeApp.Paginas.getPage (getPagina());
        if (P == null) return;
        initialize ();
    }

    void initialize ()
    {
        tag="FormadoresInt";
        cols = new CHTabColModel [6];
        
        cols [0] = new CHTabColModel ("n_ordem", "Nº", true, false, true, null);
        cols [1] = new CHTabColModel ("design", "Designação", true, true, true, null);
        cols [2] = new CHTabColModel ("rbm", "RBM", true, true, true, CFLib.VLD_VALOR);
        cols [3] = new CHTabColModel ("n_prest", "Nº<br>Prestações<br>Anuais", true, true, true, CFLib.VLD_NUM);
        cols [4] = new CHTabColModel ("n_horas", "Nº<br>Horas", true, true, true, CFLib.VLD_VALOR);
        cols [5] = new CHTabColModel ("custo_hora", "Custo/hora", true, false, true, CFLib.VLD_VALOR);

        init_dados (6);

        init_handler (P.getJTable_FormadoresInt ());

        P.getJTable_FormadoresInt().addKeyListener (new TableKeyListener (this));
        
        handler.width = P.getJScrollPane_FormadoresInt().getWidth();
        
        handler.set_col_text (0, 0.065, "C");
        handler.set_col_text (1, 0.47, null);
        handler.set_col_text (2, 0.12, "R");
        handler.set_col_text (3, 0.11, "R");
        handler.set_col_text (4, 0.09, "R");
        handler.set_col_text (5, 0.12, "R");

        started = true;

    }

    void on_update (String colname, int nRow, String v)
    {
        numerar (0);
        int i, j;
        double custo_hora;
        CBTabela_AccaoFormadores tab_formadores;
        
        // Only edits to the three inputs recompute. For example, rbm 1000, n_prest 14 and n_horas
        // 40 give 14000 / 1920, about 7.29, before _lib.round. With n_horas zero or below the cost
        // stays 0, and a cost that is not positive is stored as an empty string.
        if (colname.matches("rbm|n_prest|n_horas")) {
            double rbm = _lib.to_double (getColValue ("rbm", nRow));
            double n_prest = _lib.to_double (getColValue ("n_prest", nRow));
            double n_horas = _lib.to_double (getColValue ("n_horas", nRow));
            
            custo_hora = 0;
            if (n_horas > 0) custo_hora = _lib.round (rbm*n_prest/(48*n_horas));
            setColValue ("custo_hora", nRow, custo_hora>0?""+custo_hora:"");
            
            // propaga o custo/hora aos formadores das acções com este perfil
            for (i=0; i < CBData.ListaAccoes.dados.size(); i++) {
                tab_formadores = CBData.ListaAccoes.Lista_Formadores.elementAt(i);
                for (j=0; j < tab_formadores.dados.size(); j++) {
                    if (tab_formadores.getColValue("categoria", j).equals("I") && 
                        tab_formadores.getColValue("perfil", j).equals("I."+getColValue("n_ordem",nRow))) {
                            tab_formadores.setColValue("custo_hora", j, custo_hora>0?""+custo_hora:"");
                            tab_formadores.on_update("custo_hora", j, custo_hora>0?""+custo_hora:"");
                        }
                }
            }
        }
        // Unlike the external table, this refresh runs after every edit, not only after cost
        // edits.
        CTabelas.Formadores.refresh();
    }


    CHValid_Grp validar (CHValid_Grp err_list)
    {
        String titulo = "Lista de Formadores Internos";

        TabError e[];
        int ii;
        int i;
        StringBuffer mask;

        if (err_list == null) err_list = new CHValid_Grp (this, titulo);

        if (!started) return err_list;

        for (i=0; i < dados.size(); i++) {
            mask = new StringBuffer();
            // One mark per column: all but n_ordem are marked R.
            mask.append ("-RRRRR");
            e = isIncompletAll (i, mask.toString());
            for (ii=0; e!=null && ii < e.length; ii++)
                err_list.add_msg (new CHValid_Msg ("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
