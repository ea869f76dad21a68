/*
 * Reads a stop's check-in and check-out timestamps to tell whether the truck is at the stop and
 * whether detention time is running there.
 */
package com.quavelor.domain.utils;

import com.quavelor.domain.model.Stop;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class StopUtils {

    public static boolean isCheckedIn(Stop stop) {
        return stop.checkedInAt != null;
    }

    public static boolean isCheckedOut(Stop stop) {
        return stop.checkedOutAt != null;
    }

    public static boolean isDetentionHappeningOnStop(Stop stop) {

        if (!stop.isEligibleForDetention
                || stop.freeDetentionMinutes == null
                || stop.checkedInAt == null
                || stop.checkedOutAt != null) {
            return false;
        }

        DateTime now = new DateTime();

        // Minutes are truncated, so a stop checked in 90 min 59 s ago with 90 free minutes gives
        // 90 >= 90, and detention counts as started the moment the free time ends.
        long checkedInForMinutes = new Duration(stop.checkedInAt, now).getStandardMinutes();
        return checkedInForMinutes >= stop.freeDetentionMinutes;
    }
}
