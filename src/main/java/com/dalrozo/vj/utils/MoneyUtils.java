/*
 * HALF_UP rounds a 5 in the third decimal away from zero, so "2.005" becomes "2.01". A null or
 * non-numeric value comes back unchanged.
 */
package com.dalrozo.vj.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows a sum of money with two decimals, e.g. "3.7500000001" as "3.75" and "3.0" as "3.00"; text
 * that is no number is shown as it is.
 */
public class MoneyUtils {
	public static String format(String money) {
		try {
			return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
		} catch (Exception e) {
			return money;
		}
	}
}
