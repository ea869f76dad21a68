/*
 * In onCreate the screen binds its views, injects its fields and only then records the denied
 * event, because trackEvent is null until injection. The permission is checked on every resume, so
 * coming back from the settings page with it granted moves on to MainActivity without another tap.
 */
package com.quavelor.presentation.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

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
 * Shown while the app may not read the fine location. It offers the app's settings page and goes on
 * to the main screen once the permission is granted there.
 */
public class LocationServicesDeniedActivity extends BaseActivity {

    @Inject
    TrackEvent trackEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_services_denied_activity);
        ButterKnife.bind(this);
        // Must run before trackEvent is used two lines below, because the field is filled only
        // here.
        AuthenticationDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);

        // The first argument is null, and the event carries no data beyond its name.
        trackEvent.execute(null, new TrackEvent.Params(Events.LOCATION_SERVICE_DENIED, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, not once in onCreate, because the user changes the permission
        // on another screen and then comes back here.
        if (new PermissionsController(this).hasLocationPermission()) {
            startActivityAlone(MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the use case before the activity itself is torn down.
        trackEvent.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.location_services_denied_settings_button)
    void settingsButtonClicked() {
        // The "package" scheme with this app's package name tells the settings screen which app's
        // detail page to show.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }
}
