/*
 * Builds the check-out row for a stop. Once the stop has both timestamps, the row gets a delivered
 * or checked-out title and a message with the hours and minutes spent plus the city. Before that,
 * it gets a delivery or check-out prompt title. The last stop uses the delivery wording.
 */
package com.quavelor.presentation.mapper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.quavelor.R;
import com.quavelor.domain.model.Stop;
import com.quavelor.domain.utils.StopUtils;
import com.quavelor.presentation.model.CheckOutViewModel;

import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

public class CheckOutModelMapper {

    private final Context context;

    public CheckOutModelMapper(Context context) {
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    public CheckOutViewModel map(Stop stop, boolean isLastStop) {

        CheckOutViewModel model = new CheckOutViewModel();

        if (StopUtils.isCheckedOut(stop) && stop.checkedInAt != null && stop.checkedOutAt != null) {

            // Standard seconds drop any fraction of a second; a stop held for 1 h 30 min gives
            // 5400 s.
            long totalWaitTimeInSeconds = new Duration(stop.checkedInAt, stop.checkedOutAt).getStandardSeconds();

            // The minutes argument is the remainder past whole hours, so 5400 % 3600 = 1800 s
            // shows as 30 minutes next to 1 hour.
            model.description = String.format(
                    context.getString(R.string.shipment_timeline_checked_out_message),
                    TimeUnit.SECONDS.toHours(totalWaitTimeInSeconds % 216000),
                    TimeUnit.SECONDS.toMinutes(totalWaitTimeInSeconds % 3600),
                    stop.city
            );

            model.title = isLastStop
                    ? context.getString(R.string.shipment_timeline_label_delivered)
                    : context.getString(R.string.shipment_timeline_label_checked_out);
        } else {
            model.title = isLastStop
                    ? context.getString(R.string.shipment_timeline_label_delivery)
                    : context.getString(R.string.shipment_timeline_label_check_out);
        }

        model.stopIndex = stop.index;
        model.isLastStop = isLastStop;

        // Button text depends only on whether this is the last stop, not on whether the stop has
        // been checked out.
        model.buttonText = isLastStop
                ? context.getString(R.string.shipment_timeline_button_confirm_delivery)
                : context.getString(R.string.shipment_timeline_button_confirm_check_out);

        return model;
    }
}
