/*
 * Keeps the editable table of external trainers on the Formandos page, with id and description
 * pairs for origin and certifying entity. The constructor finds the page frame and only then
 * builds the columns, the grid handler and the key listener. on_update keeps each pair in step and
 * pushes a row's hourly cost into matching action trainer rows. on_xml adds the origin description
 * to the XML, and validar reports incomplete rows.
 */
package fme;


class CBTabela_FormadoresExt extends CBTabela
{
    public String getPagina ()   { return "Formandos"; }
    Frame_Formandos P;
    
    int limite=9000;

    CBTabela_FormadoresExt ()
    {
        P = (Frame_Formandos) fmeApp.Paginas.getPage (getPagina());
        // Without the frame, initialize is skipped, and validar then returns the list without
        // checking rows.
        if (P == null) return;
        initialize ();
    }

    void initialize ()
    {
        tag="FormadoresExt";
        cols = new CHTabColModel [10];
        
        cols [0] = new CHTabColModel ("n_ordem", "Nº", true, false, true, null);
        cols [1] = new CHTabColModel ("design", "Designação", true, true, true, null);
        cols [2] = new CHTabColModel ("origem", "Origem (id)", true, true, false, null);
        cols [3] = new CHTabColModel ("origem_d", "Origem", false, true, true, null);
        cols [4] = new CHTabColModel ("custo_hora", "Custo/hora", true, true, true, CFLib.VLD_VALOR);
        cols [5] = new CHTabColModel ("nif", "NIF", true, true, true, CFLib.VLD_NIF);
        cols [6] = new CHTabColModel ("entidade", "Entidade", true, true, true, null);       
        cols [7] = new CHTabColModel ("entid_certif", "Entidade<br>Certificadora (id)", true, true, false, null);
        cols [8] = new CHTabColModel ("entid_certif_d", "Entidade<br>Certificadora", false, true, true, null);
        cols [9] = new CHTabColModel ("data_certif", "Data de<br>Certificação", true, true, true, CFLib.VLD_DATA);

        init_dados (5);

        init_handler (P.getJTable_FormadoresExt ());

        P.getJTable_FormadoresExt().addKeyListener (new TableKeyListener (this));
        
        // The width comes from the scroll pane and is set before the column setups below; id
        // columns 2 and 7 get no setup, and only their description columns get combos.
        handler.width = P.getJScrollPane_FormadoresExt().getWidth();
        
        handler.set_col_text (0, 0.065, "C");
        handler.set_col_text (1, 0.35, null);
        handler.set_col_comboS (3, 0.145, null, CTabelas.OrigemFormadores, 1, 0);
        handler.set_col_text (4, 0.12, "R");
        handler.set_col_text (5, 0.1, "C");
        handler.set_col_text (6, 0.2, null);
        handler.set_col_comboS (8, 0.2, null, CTabelas.EntidadeCertif, 1, 320);
        handler.set_col_text (9, 0.09, "C");
        
        started = true;

    }

    void on_update (String colname, int nRow, String v)
    {
        numerar (0);
        String origem, origem_d, entid_certif, entid_certif_d;
        int i, j;
        
        // Id and description columns are kept paired: editing a description looks up its id, and
        // editing an id looks up its description, in the same CTabelas table with the column
        // arguments swapped; an empty value clears the partner without a lookup.
        if (colname.equals("origem_d")) {
            origem="";
            if (v.length()>0) origem = CTabelas.OrigemFormadores.lookup (1, v, 0);
            setColValue ("origem", nRow, origem);
        }
        if (colname.equals("origem")) {
            origem_d="";
            if (v.length()>0) origem_d = CTabelas.OrigemFormadores.lookup (0, v, 1);
            setColValue ("origem_d", nRow, origem_d);
        }
        if (colname.equals("entid_certif_d")) {
            entid_certif="";
            if (v.length()>0) entid_certif = CTabelas.EntidadeCertif.lookup (1, v, 0);
            setColValue ("entid_certif", nRow, entid_certif);
        }
        if (colname.equals("entid_certif")) {
            entid_certif_d="";
            if (v.length()>0) entid_certif_d = CTabelas.EntidadeCertif.lookup (0, v, 1);
            setColValue ("entid_certif_d", nRow, entid_certif_d);
        }
        // Edits to designation or cost copy this row's custo_hora to action trainer rows with
        // categoria E and perfil "E." plus n_ordem, so n_ordem 3 matches E.3. Action i's trainer
        // table is read at index i of Lista_Formadores, so that list must line up with the action
        // rows.
        if (colname.matches("design|custo_hora")) {
            String custo_hora = getColValue("custo_hora", nRow);
            CBTabela_AccaoFormadores tab_formadores;

            // propaga o custo/hora aos formadores das acções com este perfil
            for (i=0; i < CBData.ListaAccoes.dados.size(); i++) {
                tab_formadores = CBData.ListaAccoes.Lista_Formadores.elementAt(i);
                for (j=0; j < tab_formadores.dados.size(); j++) {
                    if (tab_formadores.getColValue("categoria", j).equals("E") && 
                        tab_formadores.getColValue("perfil", j).equals("E."+getColValue("n_ordem",nRow))) {
                            tab_formadores.setColValue("custo_hora", j, custo_hora);
                            tab_formadores.on_update("custo_hora", j, custo_hora);
                        }
                }
            }
            CTabelas.Formadores.refresh();
        }
    }

    String on_xml (String tag, int row, String v)
    {
        String s="";
        
        // Only the origem tag also writes the origin description as origem_d; other tags add
        // nothing.
        if (tag.equals("origem")) s += _lib.xml_encode ("origem_d", getColValue("origem_d", row));
        
        return s;
    }


    CHValid_Grp validar (CHValid_Grp err_list)
    {
        String titulo = "Lista de Formadores Externos";

        TabError e[];
        int ii;
        int i;
        StringBuffer mask;

        if (err_list == null) err_list = new CHValid_Grp (this, titulo);

        if (!started) return err_list;

        for (i=0; i < dados.size(); i++) {
            mask = new StringBuffer();
            // The mask is indexed by column position, as the getColIndex writes show; its R marks
            // fall on design, origem_d and custo_hora.
            mask.append ("-R-RR------");
            // A filled NIF also requires entidade, the certifying entity description and the
            // certification date for that row.
            if (!getColValue("nif",i).equals("")) {
                mask.setCharAt (getColIndex("entidade"), 'R');
                mask.setCharAt (getColIndex("entid_certif_d"), 'R');
                mask.setCharAt (getColIndex("data_certif"), 'R');
            }
            e = isIncompletAll (i, mask.toString());
            for (ii=0; e!=null && ii < e.length; ii++)
                err_list.add_msg (new CHValid_Msg ("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
}
