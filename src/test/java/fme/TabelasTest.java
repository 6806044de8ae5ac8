/*
 * Tests for the editable tables, driven the way a user would drive them: values go in through each
 * table's JTable, and the tests then read the stored columns back with getColValue. Each test
 * first calls fmeApp.iniciar and then works on the shared CBData tables. The action table
 * ListaAccoes keeps one CBTabela_AccaoFormadores per row in Lista_Formadores, and that list has to
 * follow inserts and deletes.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

public class TabelasTest {

	@Before
	public void iniciar() {
		fmeApp.iniciar();
	}
	// escreve numa célula como o utilizador, pela JTable da tabela
	static void escrever(CBTabela t, String col, int row, String v) {
		// Maps a column name to its view index by scanning handler.vis, so only visible columns
		// can be written; an unknown name runs past the array and throws.
		int c=0; while (!t.cols[t.handler.vis[c]].name.equals(col)) c++;
		t.handler.jt.setValueAt(v,row,c);
	}
	static void custo(CBTabela t, int row, String rbm, String prest, String horas) {
		// Fills one cost row with design "F"+row, for example "F2" for row 2.
		escrever(t,"design",row,"F"+row); escrever(t,"rbm",row,rbm); escrever(t,"n_prest",row,prest); escrever(t,"n_horas",row,horas);
	}
	static CBTabela_AccaoFormadores formadoresDaAccao(int r, String... catPerfil) {
		escrever(CBData.ListaAccoes,"design",r,"Acção "+r);
		CBData.ListaAccoes.handler.jt.setRowSelectionInterval(r,r);
		CBTabela_AccaoFormadores t=CBData.ListaAccoes.Lista_Formadores.get(r);
		// Arguments come in (categoria, perfil) pairs, and pair k goes to row k, so
		// ("I","I.1","E","I.1") fills rows 0 and 1.
		for (int i=0; i<catPerfil.length; i+=2) { escrever(t,"categoria",i/2,catPerfil[i]); escrever(t,"perfil",i/2,catPerfil[i+1]); }
		return t;
	}
	static void tecla(JTable jt, int k) {
		// Calls every KeyListener directly with the key code, so no focus or event queue is
		// needed.
		for (java.awt.event.KeyListener l:jt.getKeyListeners()) l.keyPressed(new KeyEvent(jt,KeyEvent.KEY_PRESSED,0,0,k,KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void formandosCustoHoraENumeracao() {
		custo(CBData.Formandos,2,"1200","14","35");
		assertEquals("10.0",CBData.Formandos.getColValue("custo_hora",2));
		// n_ordem counts only filled rows: row 2 is the first filled row and gets 1, while the
		// empty row 0 gets nothing.
		assertEquals("1",CBData.Formandos.getColValue("n_ordem",2));
		assertEquals("",CBData.Formandos.getColValue("n_ordem",0));
		// Zero hours leaves custo_hora empty instead of dividing by zero.
		escrever(CBData.Formandos,"n_horas",2,"0");
		assertEquals("",CBData.Formandos.getColValue("custo_hora",2));
		assertEquals("<html><center>Nº<br>Prestações<br>Anuais</center></html>",CBData.Formandos.handler.jt.getColumnName(3));
	}

	@Test
	public void internosPropagamCustoAosFormadoresIDaAccao() {
		CBTabela_AccaoFormadores af=formadoresDaAccao(1,"I","I.1","E","I.1","I","I.2");
		custo(CBData.FormadoresInt,0,"1200","14","35");
		// Only row 0 (internal category, perfil I.1) takes the cost; the external row and the I.2
		// row stay empty.
		assertEquals("10.0",af.getColValue("custo_hora",0));
		assertEquals("",af.getColValue("custo_hora",1)+af.getColValue("custo_hora",2));
		JTable jt=af.handler.jt;
		JComboBox<?> cb=(JComboBox<?>)jt.getCellEditor(0,2).getTableCellEditorComponent(jt,"",false,0,2);
		assertEquals(2,cb.getItemCount());
		assertEquals("I.1",cb.getItemAt(1));
	}

	@Test
	public void externosPropagamCustoAosFormadoresEDaAccao() {
		CBTabela_AccaoFormadores af=formadoresDaAccao(0,"E","E.2","I","E.2","E","E.1");
		escrever(CBData.FormadoresExt,"design",0,"X");
		escrever(CBData.FormadoresExt,"design",1,"Y");
		escrever(CBData.FormadoresExt,"custo_hora",1,"25");
		// Perfil E.2 points to the second external row (Y), so ids count rows from 1.
		assertEquals("25",af.getColValue("custo_hora",0));
		assertEquals("",af.getColValue("custo_hora",1)+af.getColValue("custo_hora",2));
		assertEquals("[, E.1, E.2]",Arrays.toString(CTabelas.Formadores.coluna(0)));
	}

	@Test
	public void externosComboPreencheIdEscondido() {
		CBTabela t=CBData.FormadoresExt;
		assertEquals(8,t.handler.getColumnCount());
		escrever(t,"origem_d",0,"União Europeia");
		escrever(t,"entid_certif_d",0,"IEFP");
		// Writing the visible text column fills the hidden id column next to it, and clearing the
		// text clears the id.
		assertEquals("2 2",t.getColValue("origem",0)+" "+t.getColValue("entid_certif",0));
		escrever(t,"origem_d",0,"");
		assertEquals("",t.getColValue("origem",0));
	}

	@Test
	public void externosNifObrigaEntidadeECelulasInvalidasRecusadas() {
		CBTabela t=CBData.FormadoresExt;
		escrever(t,"nif",0,"123456788");
		escrever(t,"custo_hora",0,"1,234");
		escrever(t,"data_certif",0,"2024-02-30");
		// A bad NIF, a comma decimal and 30 February are each refused, so nothing is stored.
		assertTrue(t.isEmpty());
		escrever(t,"nif",0,"123456789");
		// 2024 is a leap year, so 29 February is accepted.
		escrever(t,"data_certif",0,"2024-02-29");
		assertEquals("Linha 1 incompleta: Designação - Preenchimento obrigatório|Linha 1 incompleta: Origem - Preenchimento obrigatório|"
			+"Linha 1 incompleta: Custo/hora - Preenchimento obrigatório|Linha 1 incompleta: Entidade - Preenchimento obrigatório|"
			+"Linha 1 incompleta: Entidade Certificadora - Preenchimento obrigatório|",RegistosTest.msgs(CBData.FormadoresExt.validar(null)));
	}

	@Test
	public void insertEDeleteMantemFormadoresDasAccoes() {
		CBTabela_Accoes a=CBData.ListaAccoes;
		JTable jt=a.handler.jt;
		CBTabela_AccaoFormadores t1=a.Lista_Formadores.get(1);
		jt.setRowSelectionInterval(0,0);
		tecla(jt,KeyEvent.VK_INSERT);
		// Insert at row 0 adds a new formadores table there and moves the old row 1 table to index
		// 2.
		assertEquals(6,a.Lista_Formadores.size());
		assertSame(t1,a.Lista_Formadores.get(2));
		jt.setRowSelectionInterval(2,2);
		tecla(jt,KeyEvent.VK_DELETE);
		assertEquals(5,a.dados.size());
		assertEquals(5,a.Lista_Formadores.size());
		// Delete removes the row data and its formadores table together, so both lists are back to
		// 5.
		assertFalse(a.Lista_Formadores.contains(t1));
	}
}
