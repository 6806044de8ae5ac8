/*
 * Uploads page laid out by hand. It has a declaration box, then for four documents a row with an
 * applicable box, an uploaded box, a local file field, a server file field and a status icon,
 * followed by an observations area and a Limpar button. The _Clear boxes are created but never
 * added to the panel.
 */
package fme;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

class Frame_Uploads extends CPagina {
	JCheckBox jCheckBox_Visto=caixa("Tomei conhecimento e declaro...",10,10,760);
	JLabel jLabel_Cab=rotulo("Documento             Aplicável    Upload       Ficheiro                                                 Ficheiro no servidor",10,40,760);
	JCheckBox jCheckBox_Aplicavel_1=caixa("",130,65,60), jCheckBox_Aplicavel_2=caixa("",130,100,60), jCheckBox_Aplicavel_3=caixa("",130,135,60), jCheckBox_Aplicavel_4=caixa("",130,170,60);
	JCheckBox jCheckBox_Upload_1=caixa("",195,65,60), jCheckBox_Upload_2=caixa("",195,100,60), jCheckBox_Upload_3=caixa("",195,135,60), jCheckBox_Upload_4=caixa("",195,170,60);
	// caixas escondidas de "nada escolhido"
	JCheckBox jCheckBox_Aplicavel_1_Clear=new JCheckBox(), jCheckBox_Aplicavel_2_Clear=new JCheckBox(), jCheckBox_Aplicavel_3_Clear=new JCheckBox(), jCheckBox_Aplicavel_4_Clear=new JCheckBox();
	JCheckBox jCheckBox_Upload_1_Clear=new JCheckBox(), jCheckBox_Upload_2_Clear=new JCheckBox(), jCheckBox_Upload_3_Clear=new JCheckBox(), jCheckBox_Upload_4_Clear=new JCheckBox();
	JTextField jTextField_FileUpld_1=campo(260,65), jTextField_FileUpld_2=campo(260,100), jTextField_FileUpld_3=campo(260,135), jTextField_FileUpld_4=campo(260,170);
	JTextField jTextField_FileSrvUpld_1=campo(500,65), jTextField_FileSrvUpld_2=campo(500,100), jTextField_FileSrvUpld_3=campo(500,135), jTextField_FileSrvUpld_4=campo(500,170);
	JLabel[] jLabel_Icon={icone(65), icone(100), icone(135), icone(170)};
	JLabel jLabel_Obs=rotulo("Observações",10,205,760);
	JTextArea jTextArea_Obs=area(10,230,760,210);
	JButton jButton_Limpar=new JButton("Limpar");

	Frame_Uploads() {
		// Labels sit at y 30+35*i, so document 1 is at y 65, level with the first row of boxes.
		for (int i=1; i<=4; i++) rotulo("Documento "+i,10,30+35*i,110);
		jButton_Limpar.setBounds(670,450,100,25); add(jButton_Limpar);
		// CBData.Uploads is looked up at click time, because pages are built before CBData assigns
		// it.
		jButton_Limpar.addActionListener(e -> CBData.Uploads.limpar_registo());
	}
	JCheckBox caixa(String t, int x, int y, int w) {
		JCheckBox c=new JCheckBox(t); c.setBounds(x,y,w,20); add(c); return c;
	}
	JTextField campo(int x, int y) {
		JTextField f=new JTextField(); f.setBounds(x,y,230,20); add(f); return f;
	}
	JLabel icone(int y) {
		// The icon is 32 pixels square and raised 6 pixels, so it is centred on the 20-pixel row.
		JLabel l=rotulo("",740,y-6,32); l.setSize(32,32); return l;
	}
	JCheckBox getJCheckBox_Visto() {
		return jCheckBox_Visto;
	}
	JTextArea getJTextArea_Obs() {
		return jTextArea_Obs;
	}
	// aplicável e carregado, aplicável em falta, ou não aplicável
	void update_icon(String tag, String aplicavel, String upload) {
		// The last character of the tag picks the row, so a tag ending in 3 maps to index 2. Tags
		// must end in 1 to 4.
		JLabel l=jLabel_Icon[tag.charAt(tag.length()-1)-'1'];
		// Only the exact value "S" counts as yes. Any other value for aplicavel, including empty,
		// clears the icon.
		l.setIcon(!aplicavel.equals("S")?null:UIManager.getIcon(upload.equals("S")?"OptionPane.informationIcon":"OptionPane.warningIcon"));
		l.setToolTipText(!aplicavel.equals("S")?"Não aplicável":upload.equals("S")?"Carregado":"Em falta");
	}
}
