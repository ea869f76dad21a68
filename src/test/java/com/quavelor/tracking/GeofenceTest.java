/*
 * Opens a shipment's timeline and then moves the device through five simulated positions, near and
 * away from the shipment's two stops. Each fix may lead the app to start a service with a
 * transition intent. The test runs GeofenceTransitionsIntentService on that intent itself and
 * collects the title of the notification it posts. The expected titles ask to check in on arrival
 * and to check out on leaving, and a position far from every stop yields no notification.
 */
package com.quavelor.tracking;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void enteringAndLeavingTheOpenedShipmentsStopsAsksToCheckInAndOut() {
        LoadsmartApplication app = LoadsmartApplication.getInstance();
        // Opening the timeline watches the shipment's stops.
        backend.openTimeline(Backend.MARIA, "shp-101");

        List<String> titles = new ArrayList<>();
        // Far from both stops, then at the pick-up in Dallas, away, at the delivery in Houston, away.
        for (double[] position : new double[][]{{31.0, -97.0}, {32.7767, -96.7970}, {31.0, -97.0}, {29.7604, -95.3698}, {31.0, -97.0}}) {
            // Each fix is handled separately, so each title maps to one position in the list.
            titles.add(notificationAfterFix(app, position));
        }

        // The first fix is far from both stops and starts no service, hence the null.
        assertEquals(Arrays.asList(null, "At the pickup?", "Leaving the pickup?", "At the delivery?", "Leaving the delivery?"), titles);
    }

    /** The title of the notification the fix leads to, or null when it leads to none. */
    private static String notificationAfterFix(LoadsmartApplication app, double[] position) {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Clearing earlier notifications makes get(0) below the one this fix produced.
        notifications.cancelAll();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // The transition arrives as a started service intent; no intent means the fix crossed no
        // stop boundary.
        Intent transition = shadowOf(app).getNextStartedService();
        if (transition == null) {
            return null;
        }
        // A single fix must start exactly one service.
        assertNull(shadowOf(app).getNextStartedService());
        // Robolectric does not run started services, so the intent service is built and given the
        // intent here.
        Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, transition).create().handleIntent();
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }
}
