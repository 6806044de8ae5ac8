/*
 * Entry point. It builds the pages, creates the form data that binds to them, and shows them as
 * tabs in a window with a file menu for new, open, save, validate and exit. Paginas keeps
 * insertion order, so the put order is the tab order. Errors from opening or saving are shown in a
 * dialog rather than thrown.
 */
package fme;

import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

class fmeApp {
	static CPaginas Paginas=new CPaginas();

	static class CPaginas extends LinkedHashMap<String,JPanel> {
		JPanel getPage(String nome) {
			return get(nome);
		}
	}
	// as páginas são registadas antes de se criarem os registos que as usam
	static void iniciar() {
		// Clearing first lets iniciar run again with fresh pages, as the tests do before each
		// case.
		Paginas.clear();
		Paginas.put("Mercados",new Frame_Mercados());
		Paginas.put("CriteriosSelecao",new Frame_CriteriosSelecao());
		Paginas.put("VendasExt",new Frame_VendasExt());
		Paginas.put("Formandos",new Frame_Formandos());
		Paginas.put("Accoes",new Frame_Accoes());
		Paginas.put("Uploads",new Frame_Uploads());
		// The constructor assigns the static records and tables and resets them. The object itself
		// is not kept.
		new CBData();
	}
	public static void main(String[] args) {
		// All window building runs on the Swing event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			iniciar();
			JFrame f=new JFrame("Formulário de Candidatura");
			JTabbedPane tp=new JTabbedPane();
			Paginas.forEach(tp::addTab);
			JMenu m=new JMenu("Ficheiro");
			item(m,"Novo",e -> CBData.Novo());
			item(m,"Abrir...",e -> ficheiro(f,true));
			item(m,"Gravar...",e -> ficheiro(f,false));
			item(m,"Validar",e -> validar(f));
			item(m,"Sair",e -> System.exit(0));
			JMenuBar mb=new JMenuBar(); mb.add(m); f.setJMenuBar(mb);
			f.add(tp); f.setSize(810,600); f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			f.setLocationRelativeTo(null); f.setVisible(true);
		});
	}
	static void item(JMenu m, String t, ActionListener a) {
		JMenuItem i=new JMenuItem(t); i.addActionListener(a); m.add(i);
	}
	static void ficheiro(JFrame f, boolean abrir) {
		JFileChooser fc=new JFileChooser();
		// Cancelling or closing the chooser returns without touching the form.
		if ((abrir?fc.showOpenDialog(f):fc.showSaveDialog(f))!=JFileChooser.APPROVE_OPTION) return;
		try {
			if (abrir) CBData.abrir(fc.getSelectedFile()); else CBData.gravar(fc.getSelectedFile());
		} catch (Exception ex) {
			// Any exception from reading or writing ends here as a message showing the exception
			// text.
			JOptionPane.showMessageDialog(f,"Erro: "+ex.getMessage(),"Erro",JOptionPane.ERROR_MESSAGE);
		}
	}
	static void validar(JFrame f) {
		String s="";
		for (CHValid_Grp g:CBData.validar()) {
			s+=g.titulo+"\n";
			for (CHValid_Msg m:g.msgs) s+="   - "+m.msg+"\n";
		}
		// An empty report means that no group had messages.
		if (s.isEmpty()) s="Não há erros a corrigir.";
		JTextArea ta=new JTextArea(s,20,60); ta.setEditable(false);
		JOptionPane.showMessageDialog(f,new JScrollPane(ta),"Validar",JOptionPane.INFORMATION_MESSAGE);
	}
}
