/*
 * Checks the recurring live-tracking job and what one of its runs reports to the server. The job
 * is scheduled while the logged-in driver has open shipments and cancelled for a driver without
 * any. Each run starts LiveTrackerService through onStartJob and feeds it simulated fixes. The
 * test then reads whether the job asked to be rescheduled and which fix the server received. setUp
 * grants fine location and enables the network provider, so the service can listen for fixes.
 */
package com.quavelor.tracking;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.gson.JsonObject;
import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveTrackingTest {

    /**
     * Tag under which the tracking job is scheduled and looked up.
     */
    private static final String TAG = "LiveTrackerAlarm";
    /**
     * Fixed base time in milliseconds for fix timestamps, so the age comparisons do not depend on
     * the clock.
     */
    private static final long NOW = 1_800_000_000_000L;
    private static final long MINUTE = 60_000;

    @Rule
    public Backend backend = new Backend();

    private LocationManager locationManager;

    @Before
    public void setUp() {
        LoadsmartApplication app = LoadsmartApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @Test
    public void trackingRunsWhileTheDriverHasOpenShipments() {
        backend.startLoggedIn(Backend.MARIA);
        Backend.waitFor(() -> GooglePlayDriver.getScheduledJob(TAG) != null);
        assertTrue(GooglePlayDriver.getScheduledJob(TAG).isRecurring());

        backend.logIn(Backend.LEE);
        // Re-running the application's onCreate after logging in as Lee makes it re-evaluate
        // tracking, and the job must disappear.
        LoadsmartApplication.getInstance().onCreate();
        Backend.waitFor(() -> GooglePlayDriver.getScheduledJob(TAG) == null);
    }

    @Test
    public void aRunReportsTheBestOfThreeFixes() {
        Job job = scheduledJobOf(Backend.MARIA);

        // GPS at 10 m, then network at 100 m a second later, then GPS at 40 m two seconds later;
        // the last one is reported.
        run(job, fix("gps", 10, NOW), fix("network", 100, NOW + 1000), fix("gps", 40, NOW + 2000));
        // getNeedsReschedule stays null until the run ends, so waiting for it waits for the
        // report.
        Backend.waitFor(() -> job.getNeedsReschedule() != null);

        // A successful report does not ask for another run.
        assertFalse(job.getNeedsReschedule());
        JsonObject report = backend.server.locationReports(Backend.MARIA).get(0);
        // The newer GPS fix wins over the more accurate one, being from the same provider and less
        // than 200 m worse; the network fix was worse and from another provider.
        assertEquals(40, report.get("accuracy").getAsFloat(), 0);
        // Reported as a network fix, since its accuracy is over 30 m.
        assertEquals("network", report.get("source_type").getAsString());
        assertEquals("trk-001", report.get("tracker_id").getAsString());
    }

    @Test
    public void theBestFixWeighsAgeBeforeAccuracy() {
        Job job = scheduledJobOf(Backend.MARIA);

        // A fix two minutes newer wins whatever its accuracy; a much older one never does; one over
        // 200 m worse loses even when newer.
        run(job, fix("gps", 5, NOW), fix("network", 500, NOW + 3 * MINUTE), fix("gps", 5, NOW - MINUTE));
        Backend.waitFor(() -> job.getNeedsReschedule() != null);
        run(job, fix("gps", 10, NOW), fix("gps", 300, NOW + 1000), fix("gps", 1, NOW - 3 * MINUTE));
        // The second run's report is awaited by counting reports, since the job already holds a
        // reschedule result from the first.
        Backend.waitFor(() -> backend.server.locationReports(Backend.MARIA).size() == 2);

        assertEquals(500, backend.server.locationReports(Backend.MARIA).get(0).get("accuracy").getAsFloat(), 0);
        assertEquals(10, backend.server.locationReports(Backend.MARIA).get(1).get("accuracy").getAsFloat(), 0);
    }

    @Test
    public void aFailedReportAsksForAnotherRun() {
        Job job = scheduledJobOf(Backend.MARIA);
        // With the server stopped the report fails, and the run must ask to be rescheduled.
        backend.server.stop();

        run(job, fix("gps", 10, NOW), fix("gps", 10, NOW + 1000), fix("gps", 10, NOW + 2000));
        Backend.waitFor(() -> job.getNeedsReschedule() != null);

        assertTrue(job.getNeedsReschedule());
    }

    @Test
    public void aRunWithLocationTurnedOffEndsAtOnceAndAsksForAnotherRun() {
        Job job = scheduledJobOf(Backend.MARIA);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        // No fixes are sent; with both providers off the run finishes inside onStartJob, so the
        // result is checked at once.
        run(job);

        assertEquals(Boolean.TRUE, job.getNeedsReschedule());
    }

    private Job scheduledJobOf(String phoneNumber) {
        // Logging in as a driver with open shipments schedules the job; the test waits until it
        // exists and returns it.
        backend.startLoggedIn(phoneNumber);
        Backend.waitFor(() -> GooglePlayDriver.getScheduledJob(TAG) != null);
        return GooglePlayDriver.getScheduledJob(TAG);
    }

    /** Starts the job's service the way the device does and feeds it the fixes. */
    private void run(Job job, Location... fixes) {
        // A fresh service is created for every run, and onStartJob must return true.
        LiveTrackerService service = Robolectric.buildService(LiveTrackerService.class).create().get();
        assertTrue(service.onStartJob(job));
        for (Location fix : fixes) {
            shadowOf(locationManager).simulateLocation(fix);
        }
    }

    /**
     * Every fix sits at the same Dallas position, so only the provider, accuracy and time differ
     * between them.
     */
    private static Location fix(String provider, float accuracy, long time) {
        Location location = new Location(provider);
        location.setLatitude(32.7767);
        location.setLongitude(-96.7970);
        location.setAccuracy(accuracy);
        location.setTime(time);
        return location;
    }
}
