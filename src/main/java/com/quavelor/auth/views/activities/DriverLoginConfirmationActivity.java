/*
 * Takes the confirmation code sent by SMS for the phone number passed in MOBILE_NUMBER_EXTRA_KEY
 * and logs the driver in. The login button is enabled only when the field holds exactly
 * SMS_CONFIRMATION_CODE_LENGTH characters; a click shows a wait dialog and runs one chain that
 * gets an access token, stores it, fetches and stores the account, then fetches, stores and links
 * the carrier. A failure anywhere removes the stored token and re-enables the button; completion
 * opens location services or the main screen on a cleared task. A resend button asks the service
 * to text a new code for the same number. Requests run on the io scheduler, report on the ui
 * scheduler, and are held until onDestroy.
 */
package com.quavelor.auth.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.common.utils.KeyboardUtils;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.presentation.view.activity.ContainerBackgroundActivity;
import com.quavelor.presentation.view.activity.LocationServicesActivity;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tools.injection.component.AuthenticationDIComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DriverLoginConfirmationActivity extends ContainerBackgroundActivity {

    /**
     * Checked as a character count, not as digits: any six characters, such as "12ab56", enable
     * the button.
     */
    public static final int SMS_CONFIRMATION_CODE_LENGTH = 6;
    /**
     * DriverLoginActivity puts the number under this key with the country code already added.
     */
    public static final String MOBILE_NUMBER_EXTRA_KEY = "mobileNumber";

    @Inject
    AuthenticationRepository authenticationRepository;
    @Inject
    AccountRepository accountRepository;
    @Inject
    CarrierRepository carrierRepository;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    PermissionsController permissionsController;

    @BindView(R.id.login_driver_confirmation_message_text_view)
    TextView messageTextView;

    @BindView(R.id.login_driver_confirmation_edit_text)
    EditText confirmationEditText;

    @BindView(R.id.login_driver_login_button)
    Button loginButton;
    @BindView(R.id.login_driver_resend_my_code_button)
    Button resendMyCodeButton;

    private CompositeDisposable disposables;

    /**
     * Read once from the intent and passed unchanged to both loginAsDriver and
     * requestMobileConfirmationCode; it is null when the extra is absent.
     */
    private String mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the content view before injecting any views
        setContentView(R.layout.login_driver_confirmation_activity);
        ButterKnife.bind(this);
        AuthenticationDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Setup the views
        readIntentExtras();
        setupViews();

        // Created here, before any click can add a request to it.
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onDestroy() {
        // Skips disposing when it has already been disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    private void readIntentExtras() {
        mobileNumber = getIntent().getStringExtra(MOBILE_NUMBER_EXTRA_KEY);
    }

    private void setupViews() {
        // Activated for its look but disabled until a code of the full length is entered.
        loginButton.setActivated(true);
        loginButton.setEnabled(false);

        confirmationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Uses the raw text length, so a seventh character disables the button again.
                boolean enableButton = confirmationEditText.getText().toString().length() == SMS_CONFIRMATION_CODE_LENGTH;

                // Enable the button if the user entered a 6-character code
                loginButton.setEnabled(enableButton);
            }
        });

        KeyboardUtils.dismissKeyboardIfTouchedOutside(this, confirmationEditText);
    }

    @OnClick(R.id.login_driver_login_button)
    void sendConfirmationCodeButtonClicked() {
        // Disabled while the request runs; handlePipelineError turns it back on, and success
        // leaves this screen.
        loginButton.setActivated(false);
        // The chain below matches directLogin in DriverLoginActivity, except that the number comes
        // from the intent extra rather than from a field.
        loginButton.setEnabled(false);


        // Show a loader while we request the code from the service
        ProgressDialog loginProgressDialog = ProgressDialog.show(this, null,
                getString(R.string.please_wait), true);

        // Get the code someone entered
        String mobileConfirmationCode = confirmationEditText.getText().toString();

        // Send the phone number and the code to the service and request a confirmation of login details
        Disposable disposable = authenticationRepository
                .loginAsDriver(mobileNumber, mobileConfirmationCode)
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
                        () -> handleLoginConfirmationComplete(loginProgressDialog));
        // Disposed in onDestroy, so results arriving later do not reach a destroyed activity; the
        // dialog is closed then.
        disposables.add(disposable);
    }

    /**
     * Stores the token as JSON under "accessToken" with a blocking commit and emits commit's
     * boolean; the account fetch that follows runs whatever that boolean is.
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
     * Reached by a failure at any step, so a token stored before a later step failed is removed.
     */
    private void handlePipelineError(ProgressDialog loginProgressDialog) {

        loginButton.setActivated(true);
        loginButton.setEnabled(true);

        // The error is shown on the code field so the driver can correct the code and retry.
        confirmationEditText.setError(getString(R.string.login_confirmation_not_found));

        // Remove the stored access token, we couldn't verify it
        AccessToken.removeCurrentAccessToken();

        if (loginProgressDialog != null && loginProgressDialog.isShowing())
            loginProgressDialog.dismiss();
    }

    /**
     * The isShowing check avoids dismissing a dialog that is already closed.
     */
    private void handleLoginConfirmationComplete(ProgressDialog loginProgressDialog) {
        if (loginProgressDialog != null && loginProgressDialog.isShowing()) {
            loginProgressDialog.dismiss();
        }
        LoadsmartApplication.getInstance().clearAnalytics();
        // Without location permission the driver goes to LocationServicesActivity first.
        if (!permissionsController.hasLocationPermission()) {
            presentLocationServicesActivity();
        } else {
            presentMainActivity();
        }
    }

    private void presentMainActivity() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to either login
        // screen.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    private void presentLocationServicesActivity() {
        Intent locationServicesIntent = new Intent(this, LocationServicesActivity.class);
        locationServicesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(locationServicesIntent);
    }

    @OnClick(R.id.login_driver_resend_my_code_button)
    void resendMyCodeButtonClicked() {
        // Unlike the login dialog, this one is built directly, so it keeps ProgressDialog's
        // default cancel behaviour.
        ProgressDialog resendProgressDialog = new ProgressDialog(this);
        resendProgressDialog.setMessage("Resending your code");
        resendProgressDialog.show();
        // Disabled only while this request runs; both outcomes turn it back on.
        resendMyCodeButton.setEnabled(false);
        Disposable disposable = authenticationRepository
                .requestMobileConfirmationCode(mobileNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {

                    // The request completes with no value, so success just confirms with a toast.
                    Toast.makeText(this, "Code sent! It may take a few seconds.", Toast.LENGTH_LONG).show();
                    resendProgressDialog.dismiss();
                    resendMyCodeButton.setEnabled(true);

                }, error -> {
                    // A failed resend only closes the dialog and re-enables the button, with no
                    // message shown.
                    resendProgressDialog.dismiss();
                    resendMyCodeButton.setEnabled(true);

                });
        // Added to the same disposables, so onDestroy also cancels a resend still in progress.
        disposables.add(disposable);
    }
}
