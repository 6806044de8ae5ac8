/*
 * Validators for typed text, each tested against the whole string.
 */
package fme;

import java.time.LocalDate;
import java.util.function.Predicate;

class CFLib {
	/**
	 * Accepts digits with up to two decimals after a dot or comma. "12,5" passes, while "12.345"
	 * and "-3" fail.
	 */
	static final Predicate<String> VLD_VALOR = s -> s.matches("\\d+([.,]\\d{1,2})?");
	static final Predicate<String> VLD_NUM = s -> s.matches("\\d+");
	// NIF: 9 algarismos, o último de controlo (módulo 11)
	static final Predicate<String> VLD_NIF = s -> {
		if (!s.matches("\\d{9}")) return false;
		// Weights run from 9 down to 2. For 12345678 the sum is 156 and 156%11 is 2, so the check
		// digit is 9. A result of 10 or 11 becomes 0.
		int soma=0; for (int i=0; i<8; i++) soma+=(s.charAt(i)-'0')*(9-i);
		int c=11-soma%11; return (c>9?0:c)==s.charAt(8)-'0';
	};
	// data aaaa-mm-dd
	static final Predicate<String> VLD_DATA = s -> {
		try { LocalDate.parse(s); return true; } catch (Exception e) { return false; }
	};
}
