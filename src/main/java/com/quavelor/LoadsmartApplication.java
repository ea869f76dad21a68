package com.quavelor;

import android.app.Application;
import android.content.SharedPreferences;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.common.repository.RealmRepositoryMigration;
import com.quavelor.domain.use_case.UpdateAccountInfo;
import com.quavelor.domain.use_case.UpdateLocationTrackingStatus;
import com.quavelor.tools.injection.component.ApplicationDIComponent;
import com.quavelor.tools.injection.component.DaggerApplicationDIComponent;
import com.quavelor.tools.injection.module.ApplicationModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

/**
 * Sets up Realm and the application's object graph. A driver who is already logged in gets the
 * account refreshed and live tracking brought up to date at every start.
 */
public class LoadsmartApplication extends Application {

    private static LoadsmartApplication instance;

    private ApplicationDIComponent applicationDIComponent;

    @Inject
    UpdateAccountInfo updateAccountInfo;
    @Inject
    UpdateLocationTrackingStatus updateLocationTrackingStatus;

    public static LoadsmartApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: injection builds LiveTrackerAlarm, which reads the instance.
        instance = this;

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(RealmRepositoryMigration.SCHEMA_VERSION)
                .migration(new RealmRepositoryMigration())
                .build());

        applicationDIComponent = DaggerApplicationDIComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        applicationDIComponent.inject(this);

        if (AccessToken.getCurrentAccessToken() != null) {
            updateAccountInfo.execute(null, null);
            updateLocationTrackingStatus.execute(null, null);
        }
    }

    public ApplicationDIComponent getApplicationDIComponent() {
        return applicationDIComponent;
    }

    /**
     * Holds the access token, apart from the other settings.
     */
    public SharedPreferences getSecurePreferences() {
        return getSharedPreferences("loadsmart.secure", MODE_PRIVATE);
    }

    /**
     * The file SharedPreferencesEnvironmentDataSource keeps the selected environment in.
     */
    public SharedPreferences getDefaultPreferences() {
        return getSharedPreferences("loadsmart", MODE_PRIVATE);
    }

    /**
     * Forgets the analytics identity and super properties of the previous driver.
     */
    public void clearAnalytics() {
        MixpanelAPI.getInstance(this, getString(R.string.mix_panel_token)).reset();
    }
}
