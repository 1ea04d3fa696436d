/*
 * Reformats a numeric string with German separators, e.g. "1234567.5" gives "1.234.567,5";
 * non-numeric input throws NumberFormatException.
 */
package org.tordedor.kemenkop.helper;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter {

    public static String formatGerman(String value) {
        double amount = Double.parseDouble(value);
        return NumberFormat.getInstance(Locale.GERMANY).format(amount);
    }
}
