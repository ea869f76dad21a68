/*
 * Acts as the MainNavigationView that MainNavigationPresenter drives. The presenter receives this
 * view in onCreate, runs on every onResume and is destroyed with the activity. It calls back to
 * fill in the account and carrier names, to show a message, or to replace this screen with the
 * login or location-denied screen. The shipments list lives in a fragment that is added once into
 * main_shipments_list_container. The About and TAT menu items open their screens directly, but
 * logout goes through the presenter, which asks presentLogoutConfirmationAlert for confirmation
 * before presenter.logout runs.
 */
package com.quavelor.presentation.view.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.presentation.contract.MainNavigationView;
import com.quavelor.presentation.model.AccountInfoViewModel;
import com.quavelor.presentation.model.CarrierInfoViewModel;
import com.quavelor.presentation.presenter.MainNavigationPresenter;
import com.quavelor.presentation.view.fragment.ShipmentsListFragment;
import com.quavelor.settings.views.activities.SettingsAboutActivity;
import com.quavelor.tools.injection.component.NavigationDIComponent;

import javax.inject.Inject;

/**
 * Launcher screen: the driver's name and carrier above the shipments list, with the other screens
 * and logout in the menu. The presenter sends a driver who is not logged in to the login screen.
 */
public class MainActivity extends BaseActivity implements MainNavigationView,
        ShipmentsListFragment.ShipmentsListFragmentListener {

    /**
     * Null until the injection in onCreate, so no presenter call may come before it.
     */
    @Inject
    MainNavigationPresenter presenter;

    @BindView(R.id.main_account_name_text_view)
    TextView accountNameTextView;
    @BindView(R.id.main_carrier_name_text_view)
    TextView carrierNameTextView;
    @BindView(R.id.main_message_text_view)
    TextView messageTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
        // Injection must come before setView, and the binding above must come before both, so that
        // the TextViews exist by the time the presenter calls back.
        NavigationDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);
        presenter.setView(this);

        // After recreation the fragment manager restores the list fragment it already had, so
        // adding one only on a fresh start keeps the container from holding two lists.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_shipments_list_container, new ShipmentsListFragment())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, whatever the presenter does here is repeated each
        // time the driver returns to this screen.
        presenter.resume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_main_about:
                startActivity(new Intent(this, SettingsAboutActivity.class));
                return true;
            case R.id.menu_main_tat:
                startActivity(new Intent(this, TATActivity.class));
                return true;
            case R.id.menu_main_logout:
                // Logout is not done here: the presenter decides, and it calls back into
                // presentLogoutConfirmationAlert.
                presenter.onLogoutViewClicked();
                return true;
            default:
                // Any other id, such as one added by a superclass, goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setCarrierInfo(CarrierInfoViewModel carrierInfo) {
        carrierNameTextView.setText(carrierInfo.getName());
    }

    @Override
    public void setAccountInfo(AccountInfoViewModel accountInfo) {
        accountNameTextView.setText(accountInfo.getFullName());
    }

    @Override
    public void presentLocationDeniedScreen() {
        startActivityAlone(LocationServicesDeniedActivity.class);
    }

    @Override
    public void presentLoginScreen() {
        startActivityAlone(DriverLoginActivity.class);
    }

    @Override
    public void presentLogoutConfirmationAlert() {
        // Only the positive button reaches presenter.logout. The negative button has no listener,
        // so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.logout, (dialog, which) -> presenter.logout())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void clearAnalytics() {
        // The analytics state belongs to the application object, not to this activity.
        LoadsmartApplication.getInstance().clearAnalytics();
    }

    /**
     * NotificationManager.cancelAll removes every notification this app has posted.
     */
    @Override
    public void cancelNotifications() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    @Override
    public void showNoShipmentScreen() {
        // This and the error message share one TextView, so whichever of the two is called later
        // sets the text.
        showMessage(R.string.main_no_shipments);
    }

    @Override
    public void showFetchShipmentsErrorMessage() {
        showMessage(R.string.main_shipments_error);
    }

    @Override
    public void showShipmentDetails(String shipmentId) {
        // The id travels under the timeline screen's own key, which its onCreate reads back.
        Intent intent = new Intent(this, ShipmentTimelineActivity.class);
        intent.putExtra(ShipmentTimelineActivity.EXTRA_KEY_SHIPMENT_ID, shipmentId);
        startActivity(intent);
    }

    /**
     * setText(int) resolves the string resource id, and making the view visible is what reveals
     * the otherwise unused message area.
     */
    private void showMessage(int messageResId) {
        messageTextView.setText(messageResId);
        messageTextView.setVisibility(View.VISIBLE);
    }
}
