package org.tordedor.kemenkop.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns a server date (yyyy-MM-dd) into the day-first form the app shows (dd-MM-yyyy).
 */
public class DateFormatter {

    /**
     * For example "2019-03-07" becomes "07-03-2019"; text that fails to parse comes back
     * unchanged.
     */
    public static String format(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
