/*
 * Checks that live tracking stopped for a logged-in driver is scheduled again after the device
 * boots. The boot broadcast starts TrackingBootService, and creating that service leads to a
 * "LiveTrackerAlarm" job being scheduled. Tracking is stopped first, so a job found at the end can
 * only come from the boot path.
 */
package com.quavelor.device;

import android.content.Intent;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.tracking.LiveTrackerAlarm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackingBootTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void trackingResumesAfterTheDeviceBoots() {
        LoadsmartApplication app = LoadsmartApplication.getInstance();
        backend.startLoggedIn(Backend.MARIA);
        LiveTrackerAlarm.getInstance().stop();
        // Confirms the starting state: no job is scheduled under that tag.
        assertNull(GooglePlayDriver.getScheduledJob("LiveTrackerAlarm"));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Backend.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TrackingBootService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started services, so this one is built and created by hand with
        // the recorded intent.
        Robolectric.buildService(TrackingBootService.class, started).create();

        Backend.waitFor(() -> GooglePlayDriver.getScheduledJob("LiveTrackerAlarm") != null);
    }
}
