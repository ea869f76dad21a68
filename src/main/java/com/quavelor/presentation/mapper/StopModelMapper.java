/*
 * Formats a stop for the timeline: the city with its state in upper case, the address, and the
 * date and time window in the stop's own zone.
 */
package com.quavelor.presentation.mapper;

import com.quavelor.domain.model.Stop;
import com.quavelor.presentation.model.StopViewModel;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class StopModelMapper {

    private static final String DATE_FORMAT = "MMM dd";

    private static final String TIME_FORMAT = "HH:mm";

    public StopViewModel map(Stop stop) {

        StopViewModel model = new StopViewModel();

        model.index = stop.index;
        // state must be non-null here, because it is upper-cased.
        model.city = String.format("%s, %s", stop.city, stop.state.toUpperCase());
        model.address = stop.address;

        DateTimeZone zone = DateTimeZone.forID(stop.timezone);

        model.date = DateTimeFormat.forPattern(DATE_FORMAT).print(stop.windowStart.withZone(zone));

        String windowStart = DateTimeFormat.forPattern(TIME_FORMAT).print(stop.windowStart.withZone(zone));
        String windowEnd = DateTimeFormat.forPattern(TIME_FORMAT).print(stop.windowEnd.withZone(zone));

        // Identical printed times collapse into one: 08:00 to 08:00 shows 08:00, while 08:00 to
        // 12:30 shows 08:00 - 12:30. Times that differ only in seconds also collapse.
        if (windowStart.equals(windowEnd)) {
            model.timeRange = windowStart;
        } else {
            model.timeRange = String.format("%s - %s", windowStart, windowEnd);
        }

        return model;
    }
}
