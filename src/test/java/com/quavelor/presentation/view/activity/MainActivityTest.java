/*
 * Checks the main screen for a logged-in driver. It should show the driver's full name and carrier
 * name, and its menu should open the About and TAT screens. Logout should ask first, then clear
 * the access token and stored account and return to login. Without location permission, the screen
 * should send the driver to the denied-location screen. Menu choices are simulated by calling
 * onOptionsItemSelected with Robolectric menu items.
 */
package com.quavelor.presentation.view.activity;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.quavelor.Backend;
import com.quavelor.R;
import com.quavelor.account.models.Account;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.settings.views.activities.SettingsAboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheDriverAndCarrierAndOpensTheOtherScreens() {
        MainActivity main = backend.openMain(Backend.MARIA);

        assertEquals("Maria Lopez", ((TextView) main.findViewById(R.id.main_account_name_text_view)).getText().toString());
        assertEquals("Lone Star Freight", ((TextView) main.findViewById(R.id.main_carrier_name_text_view)).getText().toString());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_main_about));
        assertTrue(Backend.next(main) instanceof SettingsAboutActivity);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_main_tat));
        assertTrue(Backend.next(main) instanceof TATActivity);
    }

    @Test
    public void logoutAsksThenForgetsTheDriver() {
        MainActivity main = backend.openMain(Backend.MARIA);

        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_main_logout));
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing starts until the logout is confirmed.
        assertNull(shadowOf(main).peekNextStartedActivity());
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any logout work posted by the button runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(Realm.getDefaultInstance().where(Account.class).findFirst());
        assertTrue(Backend.next(main) instanceof DriverLoginActivity);
    }

    @Test
    public void withoutLocationPermissionTheDeniedScreenComesFirst() {
        backend.startLoggedIn(Backend.MARIA);
        // No location permission is granted in this test, so the screen is expected to go straight
        // to the denied screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(Backend.next(main) instanceof LocationServicesDeniedActivity);
    }

}
