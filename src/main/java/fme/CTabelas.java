/*
 * Lookup tables queried by column. lookup maps a value in one column to the same row's value in
 * another, and coluna lists one column for a combo box. Perfis is rebuilt on refresh from the
 * filled rows of the two trainer tables.
 */
package fme;

import java.util.Arrays;
import java.util.Vector;

// tabelas de consulta: cada linha é {id, descrição}
class CTabelas {
	static CTabelas OrigemFormadores=new CTabelas(new String[][] {{"1","Nacional"},{"2","União Europeia"},{"3","Países terceiros"}});
	static CTabelas EntidadeCertif=new CTabelas(new String[][] {{"1","DGERT"},{"2","IEFP"},{"3","Outra entidade certificadora"}});
	static Perfis Formadores=new Perfis();

	Vector<String[]> linhas=new Vector<>();

	CTabelas(String[][] l) {
		linhas.addAll(Arrays.asList(l));
	}
	String lookup(int de, String v, int para) {
		// The first matching row wins. No match gives an empty string.
		for (String[] l:linhas) if (l[de].equals(v)) return l[para];
		return "";
	}
	String[] coluna(int k) {
		// Position 0 is blank, so a combo can show no choice. Three rows give an array of four.
		String[] c=new String[linhas.size()+1]; c[0]="";
		for (int i=0; i<linhas.size(); i++) c[i+1]=linhas.get(i)[k];
		return c;
	}

	// perfis dos formadores internos ("I.n") e externos ("E.n") com dados
	static class Perfis extends CTabelas {
		Perfis() {
			super(new String[0][]);
		}
		void refresh() {
			linhas.clear(); juntar("I.",CBData.FormadoresInt); juntar("E.",CBData.FormadoresExt);
		}
		void juntar(String cat, CBTabela t) {
			// For example, a filled external row numbered 1 and named Ext adds {"E.1","Ext"}.
			for (int r=0; r<t.dados.size(); r++) if (t.temDados(r)) linhas.add(new String[] {cat+t.getColValue("n_ordem",r),t.getColValue("design",r)});
		}
	}
}
