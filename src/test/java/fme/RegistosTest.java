/*
 * Tests of startup and of the text records' count labels and validation messages. iniciar runs
 * before each test, so every case starts from new pages and blank data. texto builds a string of a
 * given length, and msgs joins a group's messages with '|'.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class RegistosTest {

	@Before
	public void iniciar() {
		fmeApp.iniciar();
	}
	static String texto(int n) {
		return "x".repeat(n);
	}
	static String msgs(CHValid_Grp g) {
		String s=""; for (CHValid_Msg m:g.msgs) s+=m.msg+"|"; return s;
	}
	static Vector<String> titulos() {
		Vector<String> v=new Vector<>(); for (CHValid_Grp g:CBData.validar()) v.add(g.titulo); return v;
	}

	@Test
	public void arranqueRegistaPaginasECriaDados() {
		assertEquals(Arrays.asList("Mercados","CriteriosSelecao","VendasExt","Formandos","Accoes","Uploads"),new Vector<>(fmeApp.Paginas.keySet()));
		// No page is registered under Decl.
		assertNull(fmeApp.Paginas.getPage("Decl"));
		for (CBRegisto r:CBData.registos()) assertTrue(r.started);
		for (CBTabela t:CBData.tabelas()) assertTrue(t.started);
	}

	@Test
	public void analiseMercados() {
		Frame_Mercados P=(Frame_Mercados)fmeApp.Paginas.getPage("Mercados");
		// The label shows the limit minus the length: 3000 when empty, 50 after 2950 characters,
		// and -1 after 3001.
		assertEquals("3000/3000",P.jLabel_Count.getText());
		assertEquals("Preenchimento obrigatório|",msgs(CBData.AnaliseMercados.validar_1(null,"")));
		P.getjTextArea_Txt().setText(texto(2950));
		assertEquals("50/3000",P.jLabel_Count.getText());
		assertEquals("",msgs(CBData.AnaliseMercados.validar_1(null,"")));
		P.getjTextArea_Txt().append(texto(51));
		assertEquals("-1/3000",P.jLabel_Count.getText());
		assertEquals("Texto demasiado extenso. Por favor, abrevie até 3000 caracteres.|",msgs(CBData.AnaliseMercados.validar_1(null,"")));
	}

	@Test
	public void criteriosSelecao() {
		Frame_CriteriosSelecao P=(Frame_CriteriosSelecao)fmeApp.Paginas.getPage("CriteriosSelecao");
		P.jTextArea_Txt_A1.setText(texto(1200));
		P.jTextArea_Txt_A2.setText("   ");
		assertEquals("-200/1000",P.jLabel_Count_A1.getText());
		// Three spaces count toward the label, giving 997, but the field still counts as not
		// filled.
		assertEquals("997/1000",P.jLabel_Count_A2.getText());
		assertEquals("A1 - Texto demasiado extenso. Por favor, abrevie até 1000 caracteres.|A2. - Preenchimento obrigatório|",msgs(CBData.CritSelA.validar(null)));
	}

	@Test
	public void vendasExtTextoObrigatorioSoComVendas() {
		Frame_VendasExt P=(Frame_VendasExt)fmeApp.Paginas.getPage("VendasExt");
		P.getJTextArea_TxtImportacoes().setText(texto(1501));
		// Only the import area grew, so the justification count stays at its full 1500.
		assertEquals("-1/1500",P.jLabel_Count2.getText());
		assertEquals("1500/1500",P.jLabel_Count.getText());
		assertEquals("Texto demasiado extenso. Por favor, abrevie até 1500 caracteres.|",msgs(CBData.VendasExtTxt.validar_2(null)));
		assertEquals("",msgs(CBData.VendasExtTxt.validar_1(null)));
		// Setting the value through the JTable goes through the table model, so the cell is stored
		// and renumbered. Row 2 is the only filled row and gets number 1.
		P.getJTable_VendasExt().setValueAt("Espanha",2,1);
		assertEquals("1",CBData.VendasExt.getColValue("n_ordem",2));
		assertEquals("Preenchimento obrigatório|",msgs(CBData.VendasExtTxt.validar_1(null)));
		// Clearing the market empties the only filled row, so the justification text is no longer
		// required.
		P.getJTable_VendasExt().setValueAt("",2,1);
		assertTrue(CBData.VendasExt.isEmpty());
		assertEquals("",msgs(CBData.VendasExtTxt.validar_1(null)));
	}

	@Test
	public void validarListaOsGruposComMensagens() {
		// With a blank form, three groups report messages. The second, for criteria, has two, one
		// per empty area.
		assertEquals(Arrays.asList("Análise do Mercado","Critários de Seleção (1)","Documentos para Upload"),titulos());
		assertEquals(2,CBData.validar().get(1).msgs.size());
		((Frame_Mercados)fmeApp.Paginas.getPage("Mercados")).getjTextArea_Txt().setText("a");
		Frame_CriteriosSelecao C=(Frame_CriteriosSelecao)fmeApp.Paginas.getPage("CriteriosSelecao");
		C.jTextArea_Txt_A1.setText("b"); C.jTextArea_Txt_A2.setText("c");
		((Frame_Uploads)fmeApp.Paginas.getPage("Uploads")).getJCheckBox_Visto().setSelected(true);
		assertEquals(new Vector<>(),titulos());
		// Writing straight into dados skips the model and on_update, yet the row still counts as
		// filled when validated.
		CBData.FormadoresInt.dados.get(0)[1]="Ana";
		assertEquals(Arrays.asList("Lista de Formadores Internos"),titulos());
		assertEquals("Linha 1 incompleta: RBM - Preenchimento obrigatório",CBData.validar().get(0).msgs.get(0).msg);
	}
}
