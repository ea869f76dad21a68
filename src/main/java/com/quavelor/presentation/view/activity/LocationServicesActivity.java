/*
 * Injection comes from the authentication component after the views are bound, and a request event
 * is logged on creation. The button opens the system permission dialog. Its answer is judged by
 * asking PermissionsController, not by reading grantResults, and either outcome closes this
 * screen.
 */
package com.quavelor.presentation.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.analytics.Events;
import com.quavelor.device.PermissionsController;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.tools.injection.component.AuthenticationDIComponent;

import javax.inject.Inject;

/**
 * Shown after login when the app may not read the fine location yet. It explains why tracking
 * needs it and asks for it: granted goes on to the main screen, refused to the denied screen.
 */
public class LocationServicesActivity extends BaseActivity {

    /**
     * This screen makes only one kind of request, so the code is not compared when the result
     * arrives.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    @Inject
    PermissionsController permissionsController;
    @Inject
    TrackEvent trackEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_services_activity);
        ButterKnife.bind(this);
        // Must run before trackEvent is used; calling execute above this line would hit a null
        // field.
        AuthenticationDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);

        // Logged every time onCreate runs, including when the screen is recreated.
        trackEvent.execute(null, new TrackEvent.Params(Events.LOCATION_SERVICE_REQUEST, null));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so the use case's work does not outlive the screen.
        trackEvent.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.location_services_allow_button)
    void allowButtonClicked() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current permission state rather than grantResults, which can be empty when the
        // request is interrupted; in that case the check still decides which screen comes next.
        if (permissionsController.hasLocationPermission()) {
            startActivityAlone(MainActivity.class);
        } else {
            startActivityAlone(LocationServicesDeniedActivity.class);
        }
    }
}
