/*
 * Describes the driver-assigned alert built from an incoming Bundle, which goes unchanged to
 * RemoteNotification. It reports the type key "shipment_driver_assigned", the shipment small icon
 * and a message resource, and overrides no title.
 */
package com.quavelor.shipments.notifications;

import android.os.Bundle;

import com.quavelor.R;
import com.quavelor.common.services.gcm.RemoteNotification;

public class DriverAssignedNotification extends RemoteNotification {

    public DriverAssignedNotification(Bundle bundle) {
        super(bundle);
    }

    @Override
    public String getType() {
        return "shipment_driver_assigned";
    }

    @Override
    public int getSmallIconResId() {
        return R.drawable.notification_shipment_small;
    }

    @Override
    public int getMessage() {
        return R.string.notification_message_driver_assigned;
    }
}
