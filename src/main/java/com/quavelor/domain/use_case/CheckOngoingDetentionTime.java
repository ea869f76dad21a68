/*
 * Runs synchronously. It finds the shipment's latest stop that is checked in, not checked out and
 * eligible for detention, then works out how many billable detention seconds that stop has built
 * up so far. The callback gets a Pair of the stop and the seconds. The seconds are null when
 * nothing is billable yet, and both slots are null when no such stop exists. No scheduler or
 * disposable is used, so the callback runs on the caller's thread before execute returns.
 */
package com.quavelor.domain.use_case;

import android.util.Pair;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;
import com.quavelor.domain.utils.StopUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class CheckOngoingDetentionTime extends UseCase<Pair<Stop, Long>, CheckOngoingDetentionTime.Params> {
    @Inject
    CheckOngoingDetentionTime() {
    }

    @Override
    public void execute(final Callback<Pair<Stop, Long>> callback, Params params) {
        Shipment shipment = params.shipment;
        try {
            Stop detentionStop = null;

            // iterate backward to get most recent stop with check-in but no check-out
            for (int stopIndex = shipment.stops.size() - 1; stopIndex >= 0; --stopIndex) {
                Stop stop = shipment.stops.get(stopIndex);
                if (StopUtils.isCheckedIn(stop) && !StopUtils.isCheckedOut(stop) && stop.isEligibleForDetention) {
                    detentionStop = stop;
                    break;
                }
            }

            // The stop scan runs even with no callback; its outcome is simply discarded.
            if (callback == null) return;

            if (detentionStop == null) {
                callback.onComplete(new Pair<>(null, null));
                return;
            }

            DateTime now = new DateTime();
            Duration detentionDuration;

            // detention counts from the window start when checked in early,
            // and not at all when checked in after the window end
            if (detentionStop.checkedInAt.isBefore(detentionStop.windowStart)) {
                detentionDuration = new Duration(detentionStop.windowStart, now);
            } else if (detentionStop.checkedInAt.isAfter(detentionStop.windowEnd)) {
                detentionDuration = null;
            } else {
                detentionDuration = new Duration(detentionStop.checkedInAt, now);
            }

            if (detentionDuration == null) {
                callback.onComplete(new Pair<>(detentionStop, null));
                return;
            }

            // getStandardMinutes keeps whole minutes only. Example: 90 minutes with 60 free
            // minutes gives (90 - 60) * 60 = 1800 seconds. Any total of 60 minutes or fewer gives
            // null.
            Long detentionTimeInMinutes = detentionDuration.getStandardMinutes();
            Long detentionTimeInSeconds = detentionTimeInMinutes > detentionStop.freeDetentionMinutes
                    ? (detentionTimeInMinutes - detentionStop.freeDetentionMinutes) * 60
                    : null;

            callback.onComplete(new Pair<>(detentionStop, detentionTimeInSeconds));
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
        }
    }

    public static class Params {
        final Shipment shipment;

        public Params(Shipment shipment) {
            this.shipment = shipment;
        }
    }
}
