/*
 * Compares dates by calendar day and measures the gap between two dates in a given unit.
 */
package com.quavelor.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    private static final SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public static boolean isOnSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) return false;

        // Compares yyyyMMdd strings in the default time zone, so 23:59 and 00:01 on the next day
        // count as different days.
        return fmt.format(date1).equals(fmt.format(date2));
    }

    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        // Computes date2 minus date1, which is negative if date2 is earlier. The conversion
        // truncates, so 90 minutes in HOURS gives 1.
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }
}
