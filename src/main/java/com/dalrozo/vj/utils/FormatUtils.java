/*
 * stripTrailingZeros alone turns "10.00" into 1E+1, and toPlainString prints that back as "10". A
 * null amount fails at trim and is returned as null.
 */
package com.dalrozo.vj.utils;

import java.math.BigDecimal;

/**
 * Shows a step's reward amount without needless zeros, e.g. "0.50" as "0.5" and "2.00" as "2";
 * text that is no number is shown as it is.
 */
public class FormatUtils {
	public static String format(String amount) {
		try {
			return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
		} catch (Exception e) {
			return amount;
		}
	}
}
