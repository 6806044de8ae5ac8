/*
 * Keeps the table of trainee profiles on the Formandos page, each with designation, rbm, n_prest,
 * n_horas and a computed hourly cost. Once the frame is found, initialize builds the columns, the
 * grid handler and the key listener. on_update fills custo_hora for the edited row only, with no
 * propagation elsewhere, and validar reports rows missing a required field.
 */
package fme;


class CBTabela_Formandos extends CBTabela
{
    public String getPagina ()   { return "Formandos"; }
    Frame_Formandos P;
    
    int limite=9000;

    CBTabela_Formandos ()
    {
        P = (Frame_Formandos) fmeApp.Paginas.getPage (getPagina());
        // If the page is missing, initialize is skipped, and validar then returns without checking
        // rows.
        if (P == null) return;
        initialize ();
    }

    void initialize ()
    {
        tag="Formandos";
        cols = new CHTabColModel [6];
        
        cols [0] = new CHTabColModel ("n_ordem", "Nº", true, false, true, null);
        cols [1] = new CHTabColModel ("design", "Designação", true, true, true, null);
        cols [2] = new CHTabColModel ("rbm", "RBM", true, true, true, CFLib.VLD_VALOR);
        cols [3] = new CHTabColModel ("n_prest", "Nº<br>Prestações<br>Anuais", true, true, true, CFLib.VLD_NUM);
        cols [4] = new CHTabColModel ("n_horas", "Nº<br>Horas", true, true, true, CFLib.VLD_VALOR);
        cols [5] = new CHTabColModel ("custo_hora", "Custo/hora", true, false, true, CFLib.VLD_VALOR);

        init_dados (6);

        init_handler (P.getJTable_Formandos ());

        P.getJTable_Formandos().addKeyListener (new TableKeyListener (this));
        
        handler.width = P.getJScrollPane_Formandos().getWidth();
        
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
        
        // Uses the same formula as the internal trainer table: rbm times n_prest over 48 times
        // n_horas. For example, 1200, 14 and 160 give 16800 / 7680, about 2.19; a zero n_horas or
        // a non-positive result leaves the cell empty.
        if (colname.matches("rbm|n_prest|n_horas")) {
            double rbm = _lib.to_double (getColValue ("rbm", nRow));
            double n_prest = _lib.to_double (getColValue ("n_prest", nRow));
            double n_horas = _lib.to_double (getColValue ("n_horas", nRow));
            
            double custo_hora = 0;
            if (n_horas > 0) custo_hora = _lib.round (rbm*n_prest/(48*n_horas));
            setColValue ("custo_hora", nRow, custo_hora>0?""+custo_hora:"");
        }
    }

    String on_xml (String tag, int row, String v)
    {
        String s="";
        
        // Adds a nivel_d element only when the tag is nivel; any other tag contributes an empty
        // string.
        if (tag.equals("nivel")) s += _lib.xml_encode ("nivel_d", getColValue("nivel_d", row));
        
        return s;
    }


    CHValid_Grp validar (CHValid_Grp err_list)
    {
        String titulo = "Lista de Perfis de Formandos";

        TabError e[];
        int ii;
        int i;
        StringBuffer mask;

        if (err_list == null) err_list = new CHValid_Grp (this, titulo);

        if (!started) return err_list;

        for (i=0; i < dados.size(); i++) {
            mask = new StringBuffer();
            // n_ordem is the only column left unmarked.
            mask.append ("-RRRRR");
            e = isIncompletAll (i, mask.toString());
            for (ii=0; e!=null && ii < e.length; ii++)
                err_list.add_msg (new CHValid_Msg ("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
