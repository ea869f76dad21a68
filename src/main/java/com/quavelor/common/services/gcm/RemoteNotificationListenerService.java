package com.quavelor.common.services.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.quavelor.shipments.notifications.DriverAssignedNotification;
import com.quavelor.shipments.notifications.DriverUnassignedNotification;

/**
 * Receives push messages and presents the notification their notification_type maps to. A message
 * of any other type shows nothing.
 */
public class RemoteNotificationListenerService extends GcmListenerService {

    private final RemoteNotificationDispatcher dispatcher = new RemoteNotificationDispatcher();

    public RemoteNotificationListenerService() {
        dispatcher.addMapping(new Class[]{DriverAssignedNotification.class, DriverUnassignedNotification.class});
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        RemoteNotification notification = dispatcher.fromBundle(data);
        if (notification != null) {
            notification.presentFromContext(this);
        }
    }
}
