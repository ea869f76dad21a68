/*
 * Delivers push messages to RemoteNotificationListenerService and checks which notification types
 * post a notification. Driver assigned and driver unassigned each post one with a fixed text, and
 * shipment_updated posts none. All notifications are cancelled between messages, so each check
 * sees only what the last message posted.
 */
package com.quavelor.common.services.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.quavelor.LoadsmartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteNotificationListenerServiceTest {

    @Test
    public void driverAssignmentMessagesBecomeNotificationsAndOthersDoNot() {
        receive("shipment_driver_assigned");
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("You have a new shipment.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        notifications().cancelAll();
        receive("shipment_driver_unassigned");
        assertEquals("You were removed from a shipment.",
                shadowOf(notifications()).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));

        notifications().cancelAll();
        receive("shipment_updated");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    /** Delivers a push message the way the device does. */
    private static void receive(String notificationType) {
        // Shaped like a delivered push message. The message type travels in the
        // "notification_type" extra.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234567890")
                .putExtra("notification_type", notificationType);
        // create and startCommand run the service inside the test. Because the callers assert
        // right after receive returns, with no wait, the notification must already be posted by
        // then.
        Robolectric.buildService(RemoteNotificationListenerService.class, message).create().startCommand(0, 1);
    }

    private static NotificationManager notifications() {
        return LoadsmartApplication.getInstance().getSystemService(NotificationManager.class);
    }
}
