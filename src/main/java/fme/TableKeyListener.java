/*
 * Insert adds a blank row below the selection, or at the end when nothing is selected. Delete
 * removes the selected row. Both then renumber column 0, and keys are ignored while a cell is
 * being edited.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JTable;

class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab=tab;
	}
	public void keyPressed(KeyEvent e) {
		JTable jt=(JTable)e.getSource();
		int r=jt.getSelectedRow();
		if (jt.isEditing()) return;
		if (e.getKeyCode()==KeyEvent.VK_INSERT) tab.addRow(r<0?tab.dados.size():r+1);
		else if (e.getKeyCode()==KeyEvent.VK_DELETE && r>=0) tab.delRow(r);
		else return;
		tab.numerar(0);
	}
}
