/*
 * Checks how CheckOngoingDetentionTime reports detention for a shipment with one stop. The result
 * pairs the stop with its billable seconds: time since the later of check-in and window start,
 * minus the free minutes. The seconds are null while still within the free minutes or after a
 * check-in past the window end. The stop itself is null once checked out. detention() reads the
 * result right after execute, so the test needs the callback to run before execute returns.
 */
package com.quavelor.domain.use_case;

import android.util.Pair;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CheckOngoingDetentionTimeTest {

    /**
     * Fixed once, so all times in a test are measured from the same instant.
     */
    private final DateTime now = new DateTime();

    @Test
    public void detentionCountsFromCheckInOrTheWindowStartBeyondTheFreeMinutes() {
        // Checked in 90 minutes ago, inside the window, with 60 free minutes: 30 billable minutes.
        Stop inWindow = stop(now.minusMinutes(120), now.minusMinutes(90).minusSeconds(10), 60);
        assertEquals(Long.valueOf(30 * 60), detention(inWindow).second);

        // Checked in before the window opened: counted from the window start, 90 minutes ago.
        Stop early = stop(now.minusMinutes(90).minusSeconds(10), now.minusMinutes(200), 60);
        assertEquals(Long.valueOf(30 * 60), detention(early).second);
    }

    @Test
    public void noDetentionTimeWithinTheAllowanceOrAfterALateCheckIn() {
        // Checked in 30 minutes ago with 60 free minutes, so nothing is billable. The stop is
        // still returned.
        Stop withinAllowance = stop(now.minusMinutes(120), now.minusMinutes(30), 60);
        Pair<Stop, Long> result = detention(withinAllowance);
        assertSame(withinAllowance, result.first);
        assertNull(result.second);

        // The window is 10 to 8 hours ago, and check-in was 5 hours ago, after the window end.
        Stop late = stop(now.minusHours(10), now.minusHours(5), 60);
        late.windowEnd = now.minusHours(8);
        assertNull(detention(late).second);

        Stop checkedOut = stop(now.minusHours(3), now.minusHours(3), 60);
        // Checked out an hour ago, so no stop counts as ongoing.
        checkedOut.checkedOutAt = now.minusHours(1);
        assertNull(detention(checkedOut).first);
    }

    private static Stop stop(DateTime windowStart, DateTime checkedInAt, int freeMinutes) {
        Stop stop = new Stop();
        stop.windowStart = windowStart;
        // Every stop gets a four-hour window unless a test overrides windowEnd.
        stop.windowEnd = windowStart.plusHours(4);
        stop.checkedInAt = checkedInAt;
        stop.isEligibleForDetention = true;
        stop.freeDetentionMinutes = freeMinutes;
        return stop;
    }

    private static Pair<Stop, Long> detention(Stop stop) {
        Shipment shipment = new Shipment();
        shipment.stops = Arrays.asList(stop);
        // An Object array is used because a generic array cannot be created. The value is read as
        // soon as execute returns.
        Object[] result = new Object[1];
        new CheckOngoingDetentionTime().execute(new UseCase.Callback<Pair<Stop, Long>>() {
            @Override
            public void onComplete(Pair<Stop, Long> stopAndTime) {
                result[0] = stopAndTime;
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        }, new CheckOngoingDetentionTime.Params(shipment));
        @SuppressWarnings("unchecked")
        Pair<Stop, Long> stopAndTime = (Pair<Stop, Long>) result[0];
        return stopAndTime;
    }
}
