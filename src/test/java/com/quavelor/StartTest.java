/*
 * Checks the two ways the launcher can start, with a fresh backend for each test. With nothing
 * stored, MainActivity hands over to DriverLoginActivity and finishes itself. After a login and an
 * application restart, the account and carrier fetched from the seeded backend are found in Realm.
 */
package com.quavelor;

import com.quavelor.account.models.Account;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.presentation.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The rule starts the backend before each test and, after it, stops the backend and empties
     * Realm.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void launcherShowsLoginScreenWhenNoOneIsLoggedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Backend.next fails the test outright if MainActivity started no activity at all.
        assertTrue(Backend.next(main) instanceof DriverLoginActivity);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startRefreshesTheLoggedInDriversAccountAndCarrier() {
        // This returns only once an account with a carrier is stored, so the reads below do not
        // race the background fetch.
        backend.startLoggedIn(Backend.MARIA);

        // Realm was emptied after the previous test, so the first account found is the one this
        // login stored.
        Account account = Realm.getDefaultInstance().where(Account.class).findFirst();
        assertEquals("Maria", account.firstName);
        assertEquals("trk-001", account.appTrackerId);
        assertEquals("Lone Star Freight", account.carrier.name);
    }
}
