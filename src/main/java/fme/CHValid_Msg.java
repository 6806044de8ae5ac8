/*
 * One validation message for a field tag, with %o expanded to the required-field text.
 */
package fme;

class CHValid_Msg {
	String tag, msg;

	CHValid_Msg(String tag, String msg) {
		this.tag=tag; this.msg=msg.replace("%o","Preenchimento obrigatório");
	}
}
