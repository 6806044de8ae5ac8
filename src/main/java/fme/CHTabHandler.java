/*
 * Shows a CBTabela in a JTable while hidden columns keep their data: view column c reads data
 * column vis[c]. Accepted edits are trimmed, stored through setColValue, and then passed to the
 * table's on_update. The set_col_* helpers size columns from width, which the caller must set
 * first.
 */
package fme;

import java.awt.Component;
import java.awt.Toolkit;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

// modelo da JTable de uma CBTabela: só as colunas visíveis; uma célula escrita passa pelo validador da coluna
class CHTabHandler extends AbstractTableModel {
	CBTabela tab;
	JTable jt;
	int width;
	int[] vis;

	CHTabHandler(CBTabela tab, JTable jt) {
		this.tab=tab; this.jt=jt;
		// For example, visibility flags true, false, true give vis {0,2}, so view column 1 is data
		// column 2.
		vis=java.util.stream.IntStream.range(0,tab.cols.length).filter(i -> tab.cols[i].visible).toArray();
		// Installing the model rebuilds the JTable's columns, so widths and renderers can only be
		// applied after construction.
		jt.setModel(this);
	}
	public int getRowCount() { return tab.dados.size(); }
	public int getColumnCount() { return vis.length; }
	public String getColumnName(int c) { return "<html><center>"+tab.cols[vis[c]].title+"</center></html>"; }
	public boolean isCellEditable(int r, int c) { return tab.cols[vis[c]].editable; }
	public Object getValueAt(int r, int c) { return tab.dados.get(r)[vis[c]]; }
	public void setValueAt(Object o, int r, int c) {
		CHTabColModel m=tab.cols[vis[c]];
		String v=o==null?"":o.toString().trim();
		// Blank input skips the validator, so any cell can be cleared. A rejected value beeps and
		// leaves the cell unchanged.
		if (v.length()>0 && m.valid!=null && !m.valid.test(v)) { Toolkit.getDefaultToolkit().beep(); return; }
		// The value is stored before on_update, so renumbering already sees the new value.
		tab.setColValue(m.name,r,v);
		tab.on_update(m.name,r,v);
	}
	TableColumn set_col_text(int col, double f, String align) {
		// col is a data column index, turned into its view position here. A hidden column runs
		// past the end of vis and throws.
		int c=0; while (vis[c]!=col) c++;
		TableColumn tc=jt.getColumnModel().getColumn(c);
		// For example, a fraction of 0.065 with width 760 gives 49 pixels.
		tc.setPreferredWidth((int)(f*width));
		tc.setHeaderRenderer(jt.getTableHeader().getDefaultRenderer());
		DefaultTableCellRenderer rd=new DefaultTableCellRenderer();
		// "C" centres the text, "R" aligns it right, and anything else, including null, aligns it
		// to the leading edge.
		rd.setHorizontalAlignment("C".equals(align)?SwingConstants.CENTER:"R".equals(align)?SwingConstants.RIGHT:SwingConstants.LEADING);
		tc.setCellRenderer(rd);
		return tc;
	}
	// a lista é lida da tabela de consulta cada vez que a célula é editada
	void set_col_comboS(int col, double f, String align, CTabelas t, int mostra, int largura) {
		JComboBox<String> cb=new JComboBox<>();
		set_col_text(col,f,align).setCellEditor(new DefaultCellEditor(cb) {
			public Component getTableCellEditorComponent(JTable jt, Object v, boolean s, int r, int c) {
				// The list is rebuilt on each edit from column mostra, so trainers filled in since
				// the last edit appear. The first entry is the blank one from coluna.
				cb.setModel(new DefaultComboBoxModel<>(t.coluna(mostra)));
				return super.getTableCellEditorComponent(jt,v,s,r,c);
			}
		});
	}
}
