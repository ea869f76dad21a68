/*
 * Exercises CheckFacilityAround with a real LocationController on Robolectric's location manager.
 * A fix is simulated due north of a fixed stop, and the result is checked against the 8 km
 * "around" limit and its reported distance. With GPS off, the use case fails with
 * GpsDisabledException. setUp grants fine location for both tests, and the callbacks store results
 * in one-element arrays that the tests poll.
 */
package com.quavelor.domain.use_case;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.device.LocationController;
import com.quavelor.device.PermissionsController;
import com.quavelor.device.exception.GpsDisabledException;
import com.quavelor.domain.model.Stop;
import com.quavelor.tools.SchedulerProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckFacilityAroundTest {

    private LocationManager locationManager;
    private CheckFacilityAround checkFacilityAround;
    private Stop stop;

    @Before
    public void setUp() {
        LoadsmartApplication app = LoadsmartApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        // Built by hand from a LocationController and a plain SchedulerProvider. Results arrive
        // through callbacks, so the tests poll for them with Backend.waitFor.
        checkFacilityAround = new CheckFacilityAround(new LocationController(app, new PermissionsController(app)), new SchedulerProvider());
        stop = new Stop();
        // The fixes keep this longitude and change only the latitude, so each distance is purely
        // north to south.
        stop.latitude = 30.0;
        stop.longitude = -97.0;
    }

    @Test
    public void aroundMeansWithinEightKilometres() {
        // 0.0715 degrees of latitude is about 7.9 km, 0.0733 about 8.1 km.
        CheckFacilityAround.TooFarResult near = check(30.0715);
        assertTrue(near.isAround());
        // The 7900 m is allowed to be off by up to 50 m.
        assertEquals(7900, near.getDistance(), 50);

        assertFalse(check(30.0733).isAround());
    }

    @Test
    public void locationOffFailsTheCheck() {
        // Only the GPS provider is turned off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // A one-element array lets the anonymous callback store a value that the test reads
        // afterwards.
        Throwable[] error = new Throwable[1];

        checkFacilityAround.execute(new UseCase.Callback<CheckFacilityAround.TooFarResult>() {
            @Override
            public void onComplete(CheckFacilityAround.TooFarResult result) {
            }

            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable;
            }
        }, new CheckFacilityAround.Params(stop));
        Backend.waitFor(() -> error[0] != null);

        assertTrue(error[0] instanceof GpsDisabledException);
    }

    private CheckFacilityAround.TooFarResult check(double latitude) {
        CheckFacilityAround.TooFarResult[] result = new CheckFacilityAround.TooFarResult[1];
        checkFacilityAround.execute(new UseCase.Callback<CheckFacilityAround.TooFarResult>() {
            @Override
            public void onComplete(CheckFacilityAround.TooFarResult tooFarResult) {
                result[0] = tooFarResult;
            }

            @Override
            public void onError(Throwable throwable) {
                // Any error fails the test from inside the callback.
                throw new AssertionError(throwable);
            }
        }, new CheckFacilityAround.Params(stop));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(stop.longitude);
        // The fix is sent again on every poll, because the use case may start listening only some
        // time after execute. A single fix sent too early would be missed.
        Backend.waitFor(() -> {
            shadowOf(locationManager).simulateLocation(fix);
            return result[0] != null;
        });
        return result[0];
    }
}
