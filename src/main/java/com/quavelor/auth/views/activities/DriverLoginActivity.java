/*
 * Lets a driver log in by phone number, either by asking for an SMS login link or by finishing
 * login from that link. The phone field is formatted as the user types, and the send button is
 * enabled only when the field holds US_PHONE_FORMAT_LENGTH digits. A click saves the typed number,
 * shows a wait dialog and asks the authentication repository to text a login link. When the
 * activity is started or resumed with a valid deep link, its "code" parameter and the number in
 * the field go to directLogin, which exchanges them for an access token, stores it, then fetches
 * and stores the account and carrier before opening location services or the main screen. Every
 * request runs on the io scheduler, reports on the ui scheduler and is held in one
 * CompositeDisposable until onDestroy.
 */
package com.quavelor.auth.views.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.common.ShakeDetector;
import com.quavelor.common.utils.Constants;
import com.quavelor.common.utils.CountryCode;
import com.quavelor.common.utils.DeepLink;
import com.quavelor.common.utils.KeyboardUtils;
import com.quavelor.common.utils.StringUtils;
import com.quavelor.common.views.activities.EnvironmentActivity;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.presentation.view.activity.ContainerBackgroundActivity;
import com.quavelor.presentation.view.activity.LocationServicesActivity;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.settings.PreferencesController;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tools.injection.component.AuthenticationDIComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DriverLoginActivity extends ContainerBackgroundActivity {

    @Inject
    AuthenticationRepository authenticationRepository;
    @Inject
    AccountRepository accountRepository;
    @Inject
    CarrierRepository carrierRepository;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    TrackEvent trackEvent;
    @Inject
    PermissionsController permissionsController;

    @BindView(R.id.login_mobile_number_edit_text)
    EditText mobileNumberEditText;

    @BindView(R.id.login_driver_login_button)
    Button sendButton;

    private CompositeDisposable disposables;

    /**
     * All three are set in setupShakeDetector from onCreate; the detector is registered with the
     * accelerometer in onResume and unregistered in onPause.
     */
    private Sensor accelerometer;
    private SensorManager sensorManager;
    private ShakeDetector shakeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_driver_activity);
        // Binding and injection must both happen before setupViews and setupShakeDetector, which
        // use the bound views, and before onResume, which uses the injected trackEvent.
        ButterKnife.bind(this);
        AuthenticationDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);
        setupViews();
        setupShakeDetector();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link that reaches an instance already running is handled here at once; getIntent() is
        // not replaced, so onResume still reads the earlier intent's data.
        DeepLink deepLink = new DeepLink(intent.getData());
        if (deepLink.isValid()) {
            loginViaDeepLink(deepLink);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Must exist before sendButtonClicked adds its request to it. It is kept across stops, so
        // onDestroy disposes every pending request.
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shakes are listened for only while the screen shows.
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
        // The saved number is the formatted text stored by sendButtonClicked, separators included.
        String previousPhoneNumber = PreferencesController.getMyPhoneNumber();
        if (previousPhoneNumber != null) {
            if (mobileNumberEditText != null) {
                mobileNumberEditText.setText(previousPhoneNumber);
            }
        }
        // The saved number is restored first because loginViaDeepLink reads the phone number from
        // the field, not from the link. The link is used once, so a later resume does not log in
        // again.
        DeepLink deepLink = new DeepLink(getIntent().getData());
        if (deepLink.isValid()) {
            loginViaDeepLink(deepLink);
            getIntent().setData(null);
        }
        // A "Login" event is tracked on every resume, not just the first.
        trackEvent.execute(null, new TrackEvent.Params("Login", null));
    }

    @Override
    protected void onPause() {
        // visibleDialog is the dialog stored by showSMSSentDialog; it is closed here so it does
        // not stay attached to a window that is going away.
        if (visibleDialog != null && visibleDialog.isShowing())
            visibleDialog.dismiss();
        sensorManager.unregisterListener(shakeDetector);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        trackEvent.dispose();
        // Disposing cancels any login or SMS request still running; for directLogin this also
        // dismisses its wait dialog through doOnDispose.
        disposables.dispose();
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.login_mobile_number_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneNumberTextChanged() {
        // Only digits are counted, so the separators that PhoneNumberFormattingTextWatcher inserts
        // do not matter; "(555) 123-4567" gives ten digits. This also runs after each setText in
        // onResume and loginViaDeepLink.
        String mobilePhoneNumbers = StringUtils.getNumbersOnly(mobileNumberEditText.getText().toString());
        sendButton.setEnabled(mobilePhoneNumbers.length() == Constants.US_PHONE_FORMAT_LENGTH);
    }

    @OnClick(R.id.login_driver_login_button)
    void sendButtonClicked() {
        // Disabling blocks a second request while one is pending; only the error path turns the
        // button back on, otherwise it stays off until the text changes again.
        sendButton.setActivated(false);
        sendButton.setEnabled(false);

        // The formatted text is what gets saved, while the request below uses the digits only.
        String phoneNumberString = mobileNumberEditText.getText().toString();

        // Save my phone number
        PreferencesController.setMyPhoneNumber(phoneNumberString);

        // Show a loader while we request the SMS from the service
        ProgressDialog loginProgressDialog = ProgressDialog.show(this, null,
                getString(R.string.please_wait), true);

        // Parse the formatted number to get only the numbers
        String parsedPhoneNumber = StringUtils.getNumbersOnly(phoneNumberString);

        // Only the SMS link request is made here; the code carried by that link completes login
        // later through loginViaDeepLink.
        requestSMSWithDirectLinkLogin(parsedPhoneNumber, loginProgressDialog);
    }

    private void setupViews() {
        // Each formatting edit re-triggers onPhoneNumberTextChanged, which counts digits only, so
        // the added separators never change whether the button is enabled.
        mobileNumberEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        KeyboardUtils.dismissKeyboardIfTouchedOutside(this, mobileNumberEditText);
        // Activated for its look but disabled until a full number is typed.
        sendButton.setActivated(true);
        sendButton.setEnabled(false);
    }

    private void setupShakeDetector() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();

        // The shake count is ignored; any shake opens EnvironmentActivity with request code 1, and
        // CLEAR_TOP brings back an instance already in the stack rather than stacking a new one.
        ShakeDetector.OnShakeListener shakeListener = count -> {
            Intent intent = new Intent(this, EnvironmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1);
        };

        shakeDetector.setOnShakeListener(shakeListener);
    }

    /**
     * Asks the service to text a confirmation code; on success opens
     * DriverLoginConfirmationActivity, on failure re-enables the button and marks the phone field.
     */
    private void requestMobileConfirmationCode(String parsedPhoneNumber, ProgressDialog loginProgressDialog) {

        // Send the phone number to the service and request a confirmation code
        String phoneNumberWithCountryCode = StringUtils.getPhoneWithCountryCode(parsedPhoneNumber, CountryCode.US);
        // The request completes with no value, so the success callback takes no arguments;
        // presentConfirmationCodeActivity re-reads the number from the field rather than using
        // parsedPhoneNumber.
        Disposable disposable = authenticationRepository
                .requestMobileConfirmationCode(phoneNumberWithCountryCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {

                    // Present the confirmation code activity
                    presentConfirmationCodeActivity();

                    loginProgressDialog.dismiss();

                }, error -> {
                    // If we fail to request the code, show an error

                    sendButton.setActivated(true);
                    sendButton.setEnabled(true);

                    mobileNumberEditText.setError(getString(R.string.mobile_login_not_found));

                    loginProgressDialog.dismiss();
                });
        disposables.add(disposable);
    }

    private void requestSMSWithDirectLinkLogin(String parsedPhoneNumber, ProgressDialog loginProgressDialog) {

        // Send the phone number to the service and request a link login
        String phoneNumberWithCountryCode = StringUtils.getPhoneWithCountryCode(parsedPhoneNumber, CountryCode.US);
        // The request completes with no value; success shows the SMS-sent dialog, and any failure
        // re-enables the button and shows the not-found error on the phone field so the user can
        // correct it and retry.
        Disposable disposable = authenticationRepository
                .requestSMSWithDirectLinkLogin(phoneNumberWithCountryCode)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                    // SMS sent!
                    showSMSSentDialog();
                    // The wait dialog is closed on both outcomes, since it was shown as
                    // indeterminate.
                    loginProgressDialog.dismiss();

                }, error -> {
                    // If we fail to request the SMS, show an error

                    sendButton.setActivated(true);
                    sendButton.setEnabled(true);

                    mobileNumberEditText.setError(getString(R.string.mobile_login_not_found));

                    loginProgressDialog.dismiss();
                });
        disposables.add(disposable);
    }

    private void loginViaDeepLink(DeepLink deepLink) {
        // Reduces the field to digits and writes them back, so "(555) 123-4567" becomes
        // "5551234567"; the setText re-runs the formatting watcher and onPhoneNumberTextChanged.
        String phoneNumber = StringUtils.getNumbersOnly(mobileNumberEditText.getText().toString());
        mobileNumberEditText.setText(phoneNumber);
        // The link supplies only the code; the number always comes from the field, and with no
        // "code" parameter nothing happens.
        String confirmationCode = deepLink.getParameter("code");
        if (phoneNumber != null && confirmationCode != null)
            directLogin(phoneNumber, confirmationCode);
    }

    private void directLogin(String phoneNumber, String code) {

        // This dialog is not cancelable by touch, so it stays until completion, an error, or
        // disposal dismisses it.
        ProgressDialog loginProgressDialog = ProgressDialog.show(this, null,
                getString(R.string.please_wait), true);

        // The carrier step fetches the carrier, stores it with createOrUpdate, and links each
        // stored carrier to the account with saveAccountCarrier as a side effect before emitting
        // it.
        String phoneNumberWithCountryCode = StringUtils.getPhoneWithCountryCode(phoneNumber, CountryCode.US);
        // Each step starts only when the previous one emits. An error at any step skips the rest
        // and goes to handlePipelineError. Navigation happens only when the whole chain completes,
        // not on each carrier emission. Disposed in onDestroy, which also closes the dialog.
        disposables.add(authenticationRepository
                .loginAsDriver(phoneNumberWithCountryCode, code)
                .flatMap(this::saveAccessToken)
                .flatMap(authenticationSuccessful -> accountRepository.fetch())      // Returns the Account object
                .flatMap(account -> accountRepository.createOrUpdate(account))      // Returns the completed Account object

                .flatMap(account -> carrierRepository.fetch().flatMap(carrier -> carrierRepository.createOrUpdate(carrier).doOnNext(carrier1 -> accountRepository.saveAccountCarrier(account, carrier1))))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnDispose(loginProgressDialog::dismiss)
                .subscribe(carrier -> {
                            // Carrier was saved
                        }, // Request error
                        error -> handlePipelineError(loginProgressDialog),
                        // All requests complete
                        () -> handleLoginConfirmationComplete(loginProgressDialog)));
    }

    /**
     * Stores the token as JSON under "accessToken" in the secure preferences with a blocking
     * commit, emits commit's boolean and completes; the next step fetches the account whatever
     * that boolean is.
     */
    private Observable<Boolean> saveAccessToken(AccessToken accessToken) {
        return Observable.create(emitter -> {
            SharedPreferences.Editor editor = LoadsmartApplication.getInstance().getSecurePreferences().edit();
            editor.putString("accessToken", accessToken.toJSON());
            emitter.onNext(editor.commit());
            emitter.onComplete();
        });
    }

    /**
     * Reached by a failure at any step, including after the token was stored, so removing the
     * token keeps a half-finished login from leaving one behind.
     */
    private void handlePipelineError(ProgressDialog loginProgressDialog) {

        sendButton.setActivated(true);
        sendButton.setEnabled(true);

        // The error is shown on the phone field because this screen has no code field.
        mobileNumberEditText.setError(getString(R.string.login_confirmation_not_found));

        // Remove the stored access token, we couldn't verify it
        AccessToken.removeCurrentAccessToken();

        if (loginProgressDialog != null && loginProgressDialog.isShowing())
            loginProgressDialog.dismiss();
    }

    /**
     * The isShowing check keeps a second dismiss from acting on a dialog already closed.
     */
    private void handleLoginConfirmationComplete(ProgressDialog loginProgressDialog) {
        if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
            loginProgressDialog.dismiss();
        }
        // Analytics are cleared once login succeeds, before the next screen opens.
        LoadsmartApplication.getInstance().clearAnalytics();
        // Without location permission the driver goes to LocationServicesActivity first instead of
        // MainActivity.
        if (!permissionsController.hasLocationPermission()) {
            presentLocationServicesActivity();
        } else {
            presentMainActivity();
        }
    }

    private void showSMSSentDialog() {
        // Kept in visibleDialog so onPause can close it.
        visibleDialog = getSMSSentDialog();
        visibleDialog.show();
    }

    private AlertDialog getSMSSentDialog() {
        return new AlertDialog.Builder(this)
                .setTitle(R.string.mobile_login_sms_sent)
                .setMessage(R.string.mobile_login_sms_sent_dialog)
                .setPositiveButton(R.string.ok,
                        (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
    }

    private void presentConfirmationCodeActivity() {
        Intent confirmationCodeIntent = new Intent(this, DriverLoginConfirmationActivity.class);
        // The number is rebuilt from the field in the same digits-plus-country-code form that
        // requestMobileConfirmationCode sends.
        confirmationCodeIntent.putExtra(DriverLoginConfirmationActivity.MOBILE_NUMBER_EXTRA_KEY,
                StringUtils.getPhoneWithCountryCode(StringUtils.getNumbersOnly(mobileNumberEditText.getText().toString()), CountryCode.US));
        startActivity(confirmationCodeIntent);
    }

    private void presentMainActivity() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to the login
        // screens.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    private void presentLocationServicesActivity() {
        Intent locationServicesIntent = new Intent(this, LocationServicesActivity.class);
        // Same flags as presentMainActivity, for the same reason.
        locationServicesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(locationServicesIntent);
    }
}
