/*
 * A missing required cell. msg puts the 1-based row in %L and the column title in %T.
 */
package fme;

class TabError {
	int row;
	CHTabColModel col;

	TabError(int row, CHTabColModel col) {
		this.row=row; this.col=col;
	}
	String msg(String fmt) {
		return fmt.replace("%L",""+(row+1)).replace("%T",col.title.replace("<br>"," "));
	}
}
