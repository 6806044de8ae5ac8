/*
 * Backs the first selection-criteria page with two text areas, texto_1 and texto_2, each with its
 * own remaining-character label and 1000-character limit. on_update recomputes the matching label
 * from the component's live text, after_open calls it for both so the labels match loaded data,
 * and validar calls extract() before checking the values.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelA extends CBRegisto {

	Frame_CriteriosSelecao P;

	public String getPagina() {
		return "CriteriosSelecao";
	}

	int limite = 1000;
	int limite2 = 1000; 

	CBRegisto_CritSelA() {
		P=(Frame_CriteriosSelecao)fmeApp.Paginas.getPage("CriteriosSelecao");
		if (P==null) return;

		initialize(); 
	}
	void initialize() {
		tag="CritSelA";
		started=true; 
		Campos.add(new CHCampo_TextArea("texto_1",P.jTextArea_Txt_A1,this)); 
		Campos.add(new CHCampo_TextArea("texto_2",P.jTextArea_Txt_A2,this)); 
	}
	void after_open() {
		on_update("texto_1");
		on_update("texto_2"); 
	}
	void on_update(String tag) {
		CHCampo chc=getByName(tag); if (chc instanceof CHCampo_TextArea) { 
			JTextArea jta=((CHCampo_TextArea)chc).jcomp;
			// Length comes from the component, not the stored value, so the counter updates while
			// typing; 1200 characters in texto_1 shows -200/1000.
			int n=jta.getText().length(); 
			if (tag.equals("texto_1")) P.jLabel_Count_A1.setText((limite - n)+"/"+limite); 			
			if (tag.equals("texto_2")) P.jLabel_Count_A2.setText((limite2 - n)+"/"+limite2); 			
		}
	}
	CHValid_Grp validar(CHValid_Grp err_list) {
		String tit = "Critários de Seleção (1)"; 
		if (err_list==null) err_list=new CHValid_Grp(this,tit); 
		extract(); 

		String erro = "A1 - Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."; 
		// Each text gets at most one message: an empty one is reported as missing, otherwise only
		// a length over its limit is reported.
		if (getByName("texto_1").isEmpty()) err_list.add_msg(new CHValid_Msg("texto_1","A1. - %o")); 
		if (!getByName("texto_1").isEmpty()) if (getByName("texto_1").v.length()>limite) err_list.add_msg(new CHValid_Msg("texto_1",erro)); 
		erro="A2 - Texto demasiado extenso. Por favor, abrevie até "+limite2+" caracteres."; 
		if (getByName("texto_2").isEmpty()) err_list.add_msg(new CHValid_Msg("texto_2","A2. - %o")); 
		if (!getByName("texto_2").isEmpty()) if (getByName("texto_2").v.length()>limite2) err_list.add_msg(new CHValid_Msg("texto_2",erro)); 

		return err_list; 
	}

}
