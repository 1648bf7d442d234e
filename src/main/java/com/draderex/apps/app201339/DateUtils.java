package com.draderex.apps.app201339;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Feed dates as the list shows them.
 */
final class DateUtils {
    /**
     * The format every date is shown in, with a 24-hour clock.
     */
    private static final String SHOWN = "yyyy-MM-dd HH:mm";
    // RFC 822 as in pubDate, then ISO 8601 as in uploaded and Atom dates.
    private static final String[] READ = {"EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"};

    static String getCurrentDate() {
        return new SimpleDateFormat(SHOWN, Locale.US).format(new Date());
    }

    /**
     * A date none of the formats reads gives the current date.
     */
    static String parseDate(String value) {
        // Patterns are tried in array order and the first that parses wins, so a string two
        // patterns could read takes the earlier one.
        for (String pattern : READ) {
            try {
                // New formatters on each call mean none is shared between threads. Locale.US reads
                // English day and month names whatever the device locale. A null value throws here
                // instead of falling back.
                return new SimpleDateFormat(SHOWN, Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(value.trim()));
            } catch (ParseException e) {
                // Try the next format.
            }
        }
        return getCurrentDate();
    }
}
