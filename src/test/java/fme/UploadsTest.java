/*
 * Tests the Uploads page together with its CBRegisto_Uploads record. Before each test, document 2
 * is marked applicable and uploaded and given a local and a server file name. The tests then check
 * how the checkboxes, the status icon, the Limpar button, validation and XML output react to this
 * state.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.UIManager;
import org.junit.Before;
import org.junit.Test;

public class UploadsTest {
	Frame_Uploads P;
	CBRegisto_Uploads U;

	@Before
	public void iniciar() {
		fmeApp.iniciar();
		P=(Frame_Uploads)fmeApp.Paginas.getPage("Uploads"); U=CBData.Uploads;
		P.jCheckBox_Aplicavel_2.setSelected(true);
		P.jCheckBox_Upload_2.setSelected(true);
		P.jTextField_FileUpld_2.setText("a&b.pdf");
		P.jTextField_FileSrvUpld_2.setText("srv/7.pdf");
	}

	@Test
	public void desmarcarAplicavelLimpaODocumento() {
		// jLabel_Icon is zero-based, so index 1 is document 2; an uploaded document shows the
		// information icon.
		assertEquals(UIManager.getIcon("OptionPane.informationIcon"),P.jLabel_Icon[1].getIcon());
		P.jCheckBox_Aplicavel_2.setSelected(false);
		assertFalse(P.jCheckBox_Upload_2.isSelected());
		assertEquals("",P.jTextField_FileUpld_2.getText()+P.jTextField_FileSrvUpld_2.getText());
		assertNull(P.jLabel_Icon[1].getIcon());
		P.jCheckBox_Aplicavel_2.setSelected(true);
		// An applicable document with no file shows the warning icon.
		assertEquals(UIManager.getIcon("OptionPane.warningIcon"),P.jLabel_Icon[1].getIcon());
	}

	@Test
	public void limparMantemAplicaveis() {
		P.jButton_Limpar.doClick();
		assertTrue(P.jCheckBox_Aplicavel_2.isSelected());
		// Limpar keeps each applicable flag but ticks the clear box and empties the stored upload
		// fields.
		assertTrue(P.jCheckBox_Upload_2_Clear.isSelected());
		assertEquals("",U.getByName("file_02").v+U.getByName("file_srv_02").v+U.getByName("upload_02").v);
		assertEquals(UIManager.getIcon("OptionPane.warningIcon"),P.jLabel_Icon[1].getIcon());
	}

	@Test
	public void validar() {
		P.jCheckBox_Aplicavel_4.setSelected(true);
		// 32001 characters is one over the 32000 limit.
		P.getJTextArea_Obs().setText("x".repeat(32001));
		String s=""; for (CHValid_Msg m:U.validar(null).msgs) s+=m.tag+": "+m.msg+"|";
		assertEquals("visto: Tomei conhecimento e declaro... - Preenchimento obrigatório|upload_04: Documento 4 - Preenchimento obrigatório|"
			+"observacoes: Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.|",s);
	}

	@Test
	public void listaUploadsDepoisDoRegisto() {
		String xml=U.xmlPrint();
		assertTrue(xml.startsWith("<Uploads>\n<visto></visto>\n<aplicavel_01></aplicavel_01>\n"));
		// After the flat Uploads fields, ListaUploads repeats them as one Reg per document, with
		// ids 01 to 04.
		assertTrue(xml.contains("</Uploads>\n<ListaUploads>\n<Reg>\n<id>01</id>\n"));
		// The & in the file name is escaped as &amp;.
		assertTrue(xml.contains("<Reg>\n<id>02</id>\n<aplicavel>S</aplicavel>\n<upload>S</upload>\n<file>a&amp;b.pdf</file>\n<file_srv>srv/7.pdf</file_srv>\n</Reg>\n"));
		assertTrue(xml.endsWith("<id>04</id>\n<aplicavel></aplicavel>\n<upload></upload>\n<file></file>\n<file_srv></file_srv>\n</Reg>\n</ListaUploads>\n\n"));
	}
}
