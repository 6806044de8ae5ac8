/*
 * Subclass field initialisers run after this constructor, so the null layout is already in place
 * when the helpers add widgets at fixed bounds. Each helper adds the widget, or its scroll pane,
 * to the panel and returns it.
 */
package fme;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

// base das páginas: componentes em posições fixas
class CPagina extends JPanel {

	CPagina() {
		setLayout(null);
	}
	JLabel rotulo(String t, int x, int y, int w) {
		JLabel l=new JLabel(t); l.setBounds(x,y,w,20); add(l); return l;
	}
	JTextArea area(int x, int y, int w, int h) {
		JTextArea a=new JTextArea(); a.setLineWrap(true); a.setWrapStyleWord(true);
		// The scroll pane is what gets added, but the inner area is returned so it can be bound to
		// a field.
		JScrollPane s=new JScrollPane(a); s.setBounds(x,y,w,h); add(s); return a;
	}
	JScrollPane tabela(JTable t, int x, int y, int w, int h) {
		JScrollPane s=new JScrollPane(t); s.setBounds(x,y,w,h); add(s); return s;
	}
}
