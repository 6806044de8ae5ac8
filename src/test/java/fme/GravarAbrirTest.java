/*
 * Round-trip test. It fills text, a check box and table cells, saves to a temporary file and
 * checks the XML. It then resets with Novo and checks the form is blank. Finally it opens the file
 * and checks each value comes back, including the escaped characters and the nested trainer grid
 * of the first action.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class GravarAbrirTest {

	@Test
	public void gravarNovoAbrir() throws Exception {
		fmeApp.iniciar();
		Frame_Mercados M=(Frame_Mercados)fmeApp.Paginas.getPage("Mercados");
		Frame_Uploads U=(Frame_Uploads)fmeApp.Paginas.getPage("Uploads");
		M.getjTextArea_Txt().setText("Mercado <ibérico> & outros");
		U.jCheckBox_Aplicavel_3.setSelected(true);
		TabelasTest.custo(CBData.Formandos,1,"1000","12","25");
		TabelasTest.escrever(CBData.FormadoresExt,"design",0,"Ext");
		TabelasTest.escrever(CBData.FormadoresExt,"origem_d",0,"Nacional");
		TabelasTest.formadoresDaAccao(0,"E","E.1");
		TabelasTest.escrever(CBData.FormadoresExt,"custo_hora",0,"30");
		// deleteOnExit removes the temporary file when the JVM ends.
		File f=File.createTempFile("fme",".xml"); f.deleteOnExit();
		CBData.gravar(f);
		String xml=Files.readString(f.toPath());
		assertTrue(xml.contains("<origem>1</origem>\n<origem_d>Nacional</origem_d>\n<custo_hora>30</custo_hora>"));
		assertFalse(xml.contains("entid_certif_d"));

		CBData.Novo();
		assertEquals("",M.getjTextArea_Txt().getText());
		// The count label goes back to its full limit together with the cleared text.
		assertEquals("3000/3000",M.jLabel_Count.getText());
		assertTrue(CBData.Formandos.isEmpty() && CBData.FormadoresExt.isEmpty() && CBData.ListaAccoes.isEmpty());
		// Index 2 is document 3, marked applicable earlier. Novo clears the flag and with it the
		// icon.
		assertNull(U.jLabel_Icon[2].getIcon());

		CBData.abrir(f);
		assertEquals("Mercado <ibérico> & outros",M.getjTextArea_Txt().getText());
		// The restored text is 26 characters, so 3000-26 gives 2974. The < > and & characters come
		// back unescaped.
		assertEquals("2974/3000",M.jLabel_Count.getText());
		// Applicable without an upload gives an icon again once the file is loaded.
		assertNotNull(U.jLabel_Icon[2].getIcon());
		assertEquals("F1 10.0",CBData.Formandos.getColValue("design",0)+" "+CBData.Formandos.getColValue("custo_hora",0));
		assertEquals("Nacional",CBData.FormadoresExt.getColValue("origem_d",0));
		CBTabela_AccaoFormadores af=CBData.ListaAccoes.Lista_Formadores.get(0);
		assertEquals("Acção 0 E E.1 30",CBData.ListaAccoes.getColValue("design",0)+" "+af.getColValue("categoria",0)+" "+af.getColValue("perfil",0)+" "+af.getColValue("custo_hora",0));
	}
}
