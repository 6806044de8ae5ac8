/*
 * Manages a four-document upload page: each numbered document has an applicable checkbox, an
 * uploaded checkbox, and local and server file-name fields, plus an acknowledgement checkbox and
 * an observations area. on_update keeps each document's icon in step with its applicable and
 * uploaded values and wipes a document's file state when it stops being applicable. validar
 * enforces the acknowledgement, an upload for every applicable document and a 32000-character
 * observations limit, while xmlPrintEnd groups the per-document fields into one Reg element each
 * by their numeric suffix.
 */
package fme;

class CBRegisto_Uploads extends CBRegisto {

	Frame_Uploads P;
	
	public String getPagina() {
		return "Uploads";
	}
	
	CBRegisto_Uploads() {
		P=(Frame_Uploads)fmeApp.Paginas.getPage("Uploads");
		if (P==null) return;

		initialize(); 
	}
	/**
	 * Uses the given page directly, skipping the page lookup and its null check.
	 */
	CBRegisto_Uploads(Frame_Uploads pagina) {
		P = pagina; 
		initialize();
	}
	
	void initialize() {
		tag="Uploads"; 
		String[] opt_v = {"S"};
		
		Campos.add(new CHCampo_Opt("visto","S",this,P.getJCheckBox_Visto())); 

		CHCampo_Opt opt_g_1; 
		
		opt_g_1=new CHCampo_Opt("aplicavel_01",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Aplicavel_1);
		opt_g_1.dummy=P.jCheckBox_Aplicavel_1_Clear; 
		Campos.add(opt_g_1);
		opt_g_1=new CHCampo_Opt("upload_01",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Upload_1);
		opt_g_1.dummy=P.jCheckBox_Upload_1_Clear; 
		Campos.add(opt_g_1);
		// The _01 to _04 suffixes are relied on by on_update, limpar_registo and xmlPrintEnd,
		// which build tags like "file_srv_"+suffix, so a new document needs all four fields with a
		// matching suffix.
		Campos.add(new CHCampo_Text("file_01",P.jTextField_FileUpld_1,null,this)); 
		Campos.add(new CHCampo_Text("file_srv_01",P.jTextField_FileSrvUpld_1,null,this)); 

		opt_g_1=new CHCampo_Opt("aplicavel_02",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Aplicavel_2);
		opt_g_1.dummy=P.jCheckBox_Aplicavel_2_Clear; 
		Campos.add(opt_g_1);
		opt_g_1=new CHCampo_Opt("upload_02",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Upload_2);
		opt_g_1.dummy=P.jCheckBox_Upload_2_Clear; 
		Campos.add(opt_g_1);
		Campos.add(new CHCampo_Text("file_02",P.jTextField_FileUpld_2,null,this)); 
		Campos.add(new CHCampo_Text("file_srv_02",P.jTextField_FileSrvUpld_2,null,this)); 

		opt_g_1=new CHCampo_Opt("aplicavel_03",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Aplicavel_3);
		opt_g_1.dummy=P.jCheckBox_Aplicavel_3_Clear; 
		Campos.add(opt_g_1);
		opt_g_1=new CHCampo_Opt("upload_03",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Upload_3);
		opt_g_1.dummy=P.jCheckBox_Upload_3_Clear; 
		Campos.add(opt_g_1);
		Campos.add(new CHCampo_Text("file_03",P.jTextField_FileUpld_3,null,this)); 
		Campos.add(new CHCampo_Text("file_srv_03",P.jTextField_FileSrvUpld_3,null,this)); 

		opt_g_1=new CHCampo_Opt("aplicavel_04",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Aplicavel_4);
		opt_g_1.dummy=P.jCheckBox_Aplicavel_4_Clear; 
		Campos.add(opt_g_1);
		opt_g_1=new CHCampo_Opt("upload_04",opt_v,this);
		opt_g_1.addComponent(P.jCheckBox_Upload_4);
		opt_g_1.dummy=P.jCheckBox_Upload_4_Clear; 
		Campos.add(opt_g_1);
		Campos.add(new CHCampo_Text("file_04",P.jTextField_FileUpld_4,null,this)); 
		Campos.add(new CHCampo_Text("file_srv_04",P.jTextField_FileSrvUpld_4,null,this)); 
		
		Campos.add(new CHCampo_TextArea("observacoes",P.getJTextArea_Obs(),null)); 

		started=true;
	}
	void update_aplicaveis() {
		// Passes the change on to the CBData.Decl record's on_update with its own tag, leaving
		// this record's fields untouched.
		CBData.Decl.on_update("eleg_prom_8"); 
	}	
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list=new CHValid_Grp(this,"Documentos para Upload"); 
		extract(); 
		if (getByName("visto").isEmpty()) err_list.add_msg(new CHValid_Msg("visto","Tomei conhecimento e declaro... - %o")); 
		// An upload is only required for a document marked applicable; unmarked documents produce
		// no message even without a file.
		if (getByName("aplicavel_01").v.equals("S")) if (!getByName("upload_01").v.equals("S")) err_list.add_msg(new CHValid_Msg("upload_01","Documento 1 - %o")); 
		if (getByName("aplicavel_02").v.equals("S")) if (!getByName("upload_02").v.equals("S")) err_list.add_msg(new CHValid_Msg("upload_02","Documento 2 - %o")); 
		if (getByName("aplicavel_03").v.equals("S")) if (!getByName("upload_03").v.equals("S")) err_list.add_msg(new CHValid_Msg("upload_03","Documento 3 - %o")); 
		if (getByName("aplicavel_04").v.equals("S")) if (!getByName("upload_04").v.equals("S")) err_list.add_msg(new CHValid_Msg("upload_04","Documento 4 - %o")); 
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."; 
		if (!getByName("observacoes").isEmpty()) if (getByName("observacoes").v.length()>32000) err_list.add_msg(new CHValid_Msg("observacoes",erro)); 
		return err_list;
	}	
	void after_open() { 
		on_update("upload_01"); 
		on_update("upload_02"); 
		on_update("upload_03"); 
		on_update("upload_04"); 
	}
	void on_update(String tag) {
		
		if (tag.startsWith("upload_")) {
			String suffix = tag.substring("upload_".length()); 
			// Passes the applicable and upload values matched by suffix, so upload_03 is drawn
			// using aplicavel_03.
			P.update_icon(tag,getByName("aplicavel_"+suffix).v,getByName(tag).v); 
		}
		
		// a document marked as not applicable loses its file and upload state
		if (tag.startsWith("aplicavel_")) {
			if (getByName(tag).isEmpty()) {
				String suffix = tag.substring("aplicavel_".length());
				getByName("file_srv_"+suffix).clear(); 
				getByName("file_"+suffix).clear(); 
				getByName("upload_"+suffix).clear(); 				
			}
			// The icon is refreshed whether or not the fields were cleared, since update_icon also
			// receives the applicable value.
			on_update("upload_"+tag.substring("aplicavel_".length()));
		}


	}

	/**
	 * Empties the upload flags and both file names of all four documents but keeps the applicable
	 * choices, the acknowledgement and the observations, then redraws the four icons to match.
	 */
	void limpar_registo() {
		
		getByName("upload_01").setStringValue(""); 
		getByName("upload_02").setStringValue(""); 
		getByName("upload_03").setStringValue(""); 
		getByName("upload_04").setStringValue(""); 

		getByName("file_01").setStringValue(""); 
		getByName("file_02").setStringValue(""); 
		getByName("file_03").setStringValue(""); 
		getByName("file_04").setStringValue(""); 

		getByName("file_srv_01").setStringValue(""); 
		getByName("file_srv_02").setStringValue(""); 
		getByName("file_srv_03").setStringValue(""); 
		getByName("file_srv_04").setStringValue(""); 
		
		on_update("upload_01"); 
		on_update("upload_02"); 
		on_update("upload_03"); 
		on_update("upload_04"); 
		
	}

	public String xmlPrintEnd() {
		String xml = super.xmlPrintEnd()+"\n"; 
		xml+="<ListaUploads>\n"; 
		// one <Reg> per document, holding every field that shares its numeric suffix
		for (int i=0; i<Campos.size(); i++) { 
			String tag = Campos.elementAt(i).tag;
			if (tag.startsWith("aplicavel_")) {
				// For aplicavel_02 the suffix is "_02" including the underscore, so the id written
				// is "02" and the inner loop matches fields ending in _02.
				String suffix = tag.substring(tag.lastIndexOf("_"),tag.length()); 
				xml+="<Reg>\n"; 
				xml+="<id>"+suffix.substring(1,suffix.length())+"</id>\n"; 
				for (int j=0; j<Campos.size(); j++) {
					String tag2 = Campos.elementAt(j).tag;
					if (tag2.endsWith(suffix)) {
						// Drops the suffix from the tag, so file_srv_02 is encoded under the name
						// file_srv and aplicavel_02 under aplicavel.
						String tag3 = tag2.substring(0,tag2.lastIndexOf("_")); 
						xml+=_lib.xml_encode(tag3,getByName(tag2).v); 
					}
				}
				xml+="</Reg>\n"; 				
			}			
		}
		xml+="</ListaUploads>\n"; 
		return xml; 
	}

}
