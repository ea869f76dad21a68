/*
 * Supplies the shipment small icon and the title and message string resources for the
 * check-in-at-delivery alert, and inherits the rest of its behavior from BasicNotification.
 */
package com.quavelor.shipments.notifications;

import com.quavelor.R;
import com.quavelor.common.services.gcm.BasicNotification;

public class CheckInAtDeliveryNotification extends BasicNotification {
    @Override
    public int getSmallIconResId() {
        return R.drawable.notification_shipment_small;
    }

    @Override
    public int getTitle() {
        return R.string.notification_title_check_in_at_delivery;
    }

    @Override
    public int getMessage() {
        return R.string.notification_message_check_in_at_delivery;
    }
}
