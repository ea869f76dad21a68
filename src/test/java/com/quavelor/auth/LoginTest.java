/*
 * Drives the driver login flows through Robolectric activities against the Backend rule's server.
 * The flows are sending the number and opening the SMS link, and typing the SMS code on the
 * confirmation screen. The failures covered are an unknown number, a wrong code, a link that
 * fails, and leaving while a link logs in. Each case is judged by what the driver would see (field
 * errors, dialogs, the next started activity) and by the stored access token and Realm account.
 * openLink and startConfirmation build the two entry screens with the intents those flows start
 * from.
 */
package com.quavelor.auth;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.account.models.Account;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.auth.views.activities.DriverLoginConfirmationActivity;
import com.quavelor.presentation.view.activity.LocationServicesActivity;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.settings.PreferencesController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void openingTheSmsLinkLogsTheDriverIn() {
        // Fine location is granted, so a finished login goes straight to the main screen instead
        // of the permission screen that typedCodeLogsInAfterAResend expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<DriverLoginActivity> controller = Robolectric.buildActivity(DriverLoginActivity.class).setup();
        DriverLoginActivity login = controller.get();

        ((EditText) login.findViewById(R.id.login_mobile_number_edit_text)).setText("(555) 123-0001");
        login.findViewById(R.id.login_driver_login_button).performClick();
        // The AlertDialog appearing is taken as the sign that the SMS request has finished.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        String sms = backend.server.lastSms(Backend.MARIA);
        // The SMS may carry text before the link, so only the part from the scheme onward is used.
        // It is delivered as a new intent to the screen that is already running.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(sms.substring(sms.indexOf("loadsmart://")))));
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertNotNull(AccessToken.getCurrentAccessToken());
        Account account = Realm.getDefaultInstance().where(Account.class).findFirst();
        assertEquals("Lopez", account.lastName);
        assertEquals("car-100", account.carrier.id);
        assertTrue(Backend.next(login) instanceof MainActivity);
    }

    @Test
    public void aLinkThatFailedIsNotTriedAgainOnResume() {
        // "000000" is a code the server refuses, so the link fails and the error lands on the
        // number field.
        ActivityController<DriverLoginActivity> controller = openLink(Backend.JAMES, "loadsmart://login?code=000000");
        EditText number = controller.get().findViewById(R.id.login_mobile_number_edit_text);
        Backend.waitFor(() -> number.getError() != null);

        // Dialogs are counted before a pause and resume. The same count afterwards shows that
        // resuming did not try the failed link again, which would have shown another dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        controller.pause().resume();

        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leavingWhileTheLinkLogsInDropsTheLogin() {
        // The SMS is requested through the repository outside the paused scheduler. blockingAwait
        // makes sure the SMS exists before lastSms reads it.
        LoadsmartApplication.getInstance().getApplicationDIComponent().authenticationRepository()
                .requestSMSWithDirectLinkLogin(Backend.MARIA).blockingAwait();
        String sms = backend.server.lastSms(Backend.MARIA);
        // The login's requests wait until the screen is gone.
        TestScheduler io = new TestScheduler();
        // Every request for the io scheduler gets the TestScheduler, whose queued work runs only
        // at triggerActions. This keeps the login from finishing before the screen is destroyed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            ActivityController<DriverLoginActivity> controller = openLink(Backend.MARIA, sms.substring(sms.indexOf("loadsmart://")));
            Dialog progress = ShadowDialog.getLatestDialog();

            // The screen is destroyed while its requests are still queued. The requests are then
            // run, and the main looper is drained so any result callbacks have had their chance to
            // run.
            controller.pause().stop().destroy();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();

            // With the progress dialog gone and no activity started, the login's result was
            // dropped.
            assertFalse(progress.isShowing());
            assertNull(shadowOf(controller.get()).peekNextStartedActivity());
        } finally {
            // Runs in finally so later tests get the normal io scheduler even if an assertion
            // fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void unknownNumberIsReportedOnTheField() {
        DriverLoginActivity login = Robolectric.buildActivity(DriverLoginActivity.class).setup().get();
        EditText number = login.findViewById(R.id.login_mobile_number_edit_text);

        // A number the server does not know.
        number.setText("5559999999");
        Button send = login.findViewById(R.id.login_driver_login_button);
        send.performClick();
        Backend.waitFor(() -> number.getError() != null);

        assertEquals(login.getString(R.string.mobile_login_not_found), number.getError().toString());
        // The button is enabled again, so the driver can correct the number and retry.
        assertTrue(send.isEnabled());
    }

    @Test
    public void typedCodeLogsInAfterAResend() {
        DriverLoginConfirmationActivity confirmation = startConfirmation(Backend.JAMES);

        // The test then waits for any SMS to the number, which shows the resend went through.
        confirmation.findViewById(R.id.login_driver_resend_my_code_button).performClick();
        Backend.waitFor(() -> backend.server.lastSms(Backend.JAMES) != null);
        String sms = backend.server.lastSms(Backend.JAMES);
        ((EditText) confirmation.findViewById(R.id.login_driver_confirmation_edit_text)).setText(sms.substring(sms.length() - 6));
        confirmation.findViewById(R.id.login_driver_login_button).performClick();
        Backend.waitFor(() -> shadowOf(confirmation).peekNextStartedActivity() != null);

        assertNotNull(AccessToken.getCurrentAccessToken());
        // Fine location is not granted, so the permission screen comes first.
        assertTrue(Backend.next(confirmation) instanceof LocationServicesActivity);
    }

    @Test
    public void wrongCodeIsRefusedAndNoTokenIsKept() {
        DriverLoginConfirmationActivity confirmation = startConfirmation(Backend.JAMES);
        EditText code = confirmation.findViewById(R.id.login_driver_confirmation_edit_text);

        code.setText("000000");
        confirmation.findViewById(R.id.login_driver_login_button).performClick();
        Backend.waitFor(() -> code.getError() != null);

        assertEquals(confirmation.getString(R.string.login_confirmation_not_found), code.getError().toString());
        // A refused code leaves no token behind and starts no screen.
        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(shadowOf(confirmation).peekNextStartedActivity());
    }

    /** The login screen opened from the SMS link, after the driver's number was sent from it. */
    private static ActivityController<DriverLoginActivity> openLink(String phoneNumber, String link) {
        // Saves the number, minus its first two characters, as the driver's phone. This puts the
        // screen in the state it would be in after the number was sent from it.
        PreferencesController.setMyPhoneNumber(phoneNumber.substring(2));
        // The link is the launch intent here, so the screen handles it during setup rather than
        // through newIntent.
        return Robolectric.buildActivity(DriverLoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    /**
     * Opens the code screen directly, with the number in the extra that the screen is given.
     */
    private static DriverLoginConfirmationActivity startConfirmation(String phoneNumber) {
        Intent intent = new Intent(LoadsmartApplication.getInstance(), DriverLoginConfirmationActivity.class)
                .putExtra(DriverLoginConfirmationActivity.MOBILE_NUMBER_EXTRA_KEY, phoneNumber);
        return Robolectric.buildActivity(DriverLoginConfirmationActivity.class, intent).setup().get();
    }
}
