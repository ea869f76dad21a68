/*
 * Checks the fine-location permission screens. On LocationServicesActivity, allowing requests fine
 * location, and a grant moves on to the main screen. A denial opens
 * LocationServicesDeniedActivity, whose settings button opens the app's details page in system
 * settings. The denied screen moves to the main screen on a resume once the permission is granted,
 * and not before. Permission answers are given by calling onRequestPermissionsResult directly.
 */
package com.quavelor.presentation.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.quavelor.Backend;
import com.quavelor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationServicesTest {

    private static final String[] FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Rule
    public Backend backend = new Backend();

    @Test
    public void grantingLocationGoesOnToTheMainScreen() {
        LocationServicesActivity screen = Robolectric.buildActivity(LocationServicesActivity.class).setup().get();

        screen.findViewById(R.id.location_services_allow_button).performClick();
        assertArrayEquals(FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // Granted in the app's shadow as well as in the result array, so any later check of the
        // real permission state agrees with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE_LOCATION);
        screen.onRequestPermissionsResult(1, FINE_LOCATION, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(Backend.next(screen) instanceof MainActivity);
    }

    @Test
    public void refusingLocationShowsTheDeniedScreenUntilItIsGranted() {
        LocationServicesActivity screen = Robolectric.buildActivity(LocationServicesActivity.class).setup().get();
        screen.onRequestPermissionsResult(1, FINE_LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        ActivityController<LocationServicesDeniedActivity> denied = Robolectric.buildActivity(
                LocationServicesDeniedActivity.class, shadowOf(screen).getNextStartedActivity()).setup();

        denied.get().findViewById(R.id.location_services_denied_settings_button).performClick();
        Intent settings = shadowOf(denied.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data points settings at this app's own package.
        assertEquals("package:com.quavelor", settings.getDataString());

        denied.pause().resume();
        // A resume while the permission is still denied starts nothing.
        assertNull(shadowOf(denied.get()).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE_LOCATION);
        denied.pause().resume();
        assertTrue(Backend.next(denied.get()) instanceof MainActivity);
    }
}
