package com.quavelor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quavelor.account.models.Account;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.presentation.view.activity.ShipmentTimelineActivity;
import com.quavelor.tracking.LiveTrackerAlarm;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import backend.BackendServer;
import io.realm.Realm;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for one test, started from its seed on the port the app is pointed at
 * (api.base.url), and the app's stores emptied afterwards.
 */
public class Backend extends ExternalResource {

    public static final String MARIA = "+15551230001";
    public static final String JAMES = "+15551230002";
    public static final String LEE = "+15551230003";

    public BackendServer server;

    @Override
    protected void before() throws IOException {
        int port = URI.create(System.getProperty("api.base.url")).getPort();
        server = new BackendServer(port, Paths.get("stubs/backend/seed.json"));
    }

    @Override
    protected void after() {
        // Runs what the test left queued, such as ButterKnife's re-enabling of clicks.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        Realm.getDefaultInstance().deleteAll();
        LiveTrackerAlarm.getInstance().stop();
    }

    /**
     * Logs the driver in through the app's repository with a code the backend sent by SMS, and
     * stores the token as the login screens do.
     */
    public void logIn(String phoneNumber) {
        AuthenticationRepository authentication =
                LoadsmartApplication.getInstance().getApplicationDIComponent().authenticationRepository();
        authentication.requestMobileConfirmationCode(phoneNumber).blockingAwait();
        String sms = server.lastSms(phoneNumber);
        AccessToken token = authentication.loginAsDriver(phoneNumber, sms.substring(sms.length() - 6)).blockingFirst();
        LoadsmartApplication.getInstance().getSecurePreferences().edit().putString("accessToken", token.toJSON()).commit();
    }

    /**
     * Logs the driver in, then starts the app again, which stores the driver's account and carrier.
     */
    public void startLoggedIn(String phoneNumber) {
        logIn(phoneNumber);
        LoadsmartApplication.getInstance().onCreate();
        waitFor(() -> {
            Account account = Realm.getDefaultInstance().where(Account.class).findFirst();
            return account != null && account.carrier != null;
        });
    }

    /** The main screen of the logged-in driver, with location permission granted. */
    public MainActivity openMain(String phoneNumber) {
        shadowOf(LoadsmartApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLoggedIn(phoneNumber);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The timeline of one of the logged-in driver's shipments, with location permission granted.
     * The shipments list is fetched first, as the list screen does; the timeline reads its cache.
     */
    public ShipmentTimelineActivity openTimeline(String phoneNumber, String shipmentId) {
        LoadsmartApplication app = LoadsmartApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLoggedIn(phoneNumber);
        app.getApplicationDIComponent().shipmentRepository().fetch().blockingGet();
        Intent intent = new Intent(app, ShipmentTimelineActivity.class)
                .putExtra(ShipmentTimelineActivity.EXTRA_KEY_SHIPMENT_ID, shipmentId);
        ShipmentTimelineActivity timeline = Robolectric.buildActivity(ShipmentTimelineActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return timeline;
    }

    /** Builds the activity that the given one started last, resumed and visible. */
    public static Activity next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            fail(activity.getLocalClassName() + " started no activity");
        }
        return Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work finishes. */
    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("Timed out waiting for the app");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
