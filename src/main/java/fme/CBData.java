/*
 * Holds the whole form as static records and tables, created once by the constructor and then
 * reset by Novo. Novo empties every listed table and record, runs each record's after_open hook,
 * and rebuilds the trainer lookup list. gravar writes the records and then the tables as one XML
 * document. abrir parses a file, resets the form, and passes each top-level element to the record
 * or table with the same tag. validar asks each record and some of the tables for a message group.
 */
package fme;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

// os dados do formulário: registos e tabelas de todas as páginas
class CBData {
	/**
	 * Decl is created but is not listed in registos(), so Novo, gravar and abrir leave it alone.
	 */
	static CBRegisto Decl;
	static CBRegisto_AnaliseMercados AnaliseMercados;
	static CBRegisto_CritSelA CritSelA;
	static CBRegisto_VendasExtTxt VendasExtTxt;
	static CBRegisto_Uploads Uploads;
	static CBTabela_VendasExt VendasExt;
	static CBTabela_Formandos Formandos;
	static CBTabela_FormadoresInt FormadoresInt;
	static CBTabela_FormadoresExt FormadoresExt;
	static CBTabela_Accoes ListaAccoes;

	CBData() {
		Decl=new CBRegisto();
		AnaliseMercados=new CBRegisto_AnaliseMercados();
		CritSelA=new CBRegisto_CritSelA();
		VendasExtTxt=new CBRegisto_VendasExtTxt();
		Uploads=new CBRegisto_Uploads();
		VendasExt=new CBTabela_VendasExt();
		Formandos=new CBTabela_Formandos();
		FormadoresInt=new CBTabela_FormadoresInt();
		FormadoresExt=new CBTabela_FormadoresExt();
		ListaAccoes=new CBTabela_Accoes();
		// Novo must run after every field is assigned, because it walks registos() and tabelas()
		// and reads FormadoresInt and FormadoresExt to refresh the lookup.
		Novo();
	}
	static CBRegisto[] registos() {
		return new CBRegisto[] {AnaliseMercados,CritSelA,VendasExtTxt,Uploads};
	}
	static CBTabela[] tabelas() {
		return new CBTabela[] {VendasExt,Formandos,FormadoresInt,FormadoresExt,ListaAccoes};
	}
	static void Novo() {
		for (CBTabela t:tabelas()) t.Clear();
		for (CBRegisto r:registos()) { r.Clear(); r.after_open(); }
		// This runs after the tables are cleared, so the trainer lookup holds only the rows that
		// are still filled.
		CTabelas.Formadores.refresh();
	}
	// só os grupos com mensagens
	static Vector<CHValid_Grp> validar() {
		Vector<CHValid_Grp> v=new Vector<>();
		// The order of this array sets the order of groups in the report, and VendasExtTxt gives
		// two separate groups.
		for (CHValid_Grp g:new CHValid_Grp[] {AnaliseMercados.validar_1(null,""),CritSelA.validar(null),VendasExtTxt.validar_1(null),VendasExtTxt.validar_2(null),
				Uploads.validar(null),Formandos.validar(null),FormadoresInt.validar(null),FormadoresExt.validar(null)}) if (!g.msgs.isEmpty()) v.add(g);
		return v;
	}
	static void gravar(File f) throws Exception {
		String xml="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n";
		// Records are written before tables, but abrir matches elements by tag, so reading does
		// not depend on this order.
		for (CBRegisto r:registos()) xml+=r.xmlPrint();
		for (CBTabela t:tabelas()) xml+=t.xmlPrint();
		Files.writeString(f.toPath(),xml+"</fme>\n");
	}
	static void abrir(File f) throws Exception {
		// The file is parsed before Novo, so a malformed file throws with the current form still
		// intact.
		Element raiz=DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
		Novo();
		for (Element e:_lib.filhos(raiz)) {
			// An element with an unknown tag is skipped, and a repeated tag is read again,
			// overwriting what the earlier one set.
			for (CBRegisto r:registos()) if (r.tag.equals(e.getTagName())) r.xmlRead(e);
			for (CBTabela t:tabelas()) if (t.tag.equals(e.getTagName())) t.xmlRead(e);
		}
		// Hooks run only once every element has been read, so each hook sees the loaded values of
		// all records and tables.
		for (CBRegisto r:registos()) r.after_open();
	}
}
