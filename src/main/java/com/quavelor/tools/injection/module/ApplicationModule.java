/*
 * Supplies application-level bindings from the LoadsmartApplication given to its constructor: the
 * Context, a debug flag, the current Environment, a base URL, a scheduler provider, analytics
 * objects and device helpers. The flag decides how the environment is chosen, and the environment
 * decides the base URL, so these three provisions form one chain. The module also declares
 * AuthenticationDIComponent as a subcomponent of any component that installs it.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.quavelor.LoadsmartApplication;
import com.quavelor.analytics.AnalyticsManager;
import com.quavelor.analytics.Mixpanel.Mixpanel;
import com.quavelor.data.Environment;
import com.quavelor.data.source.common.EnvironmentDataSource;
import com.quavelor.device.LocationController;
import com.quavelor.device.PermissionsController;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tools.injection.component.AuthenticationDIComponent;
import com.quavelor.tools.injection.qualifier.BaseUrl;
import com.quavelor.tools.injection.qualifier.Debug;
import com.quavelor.tracking.LiveTrackerAlarm;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(subcomponents =
        {
                AuthenticationDIComponent.class,
        })
public class ApplicationModule {

    // Kept for the module's lifetime; the Context and Mixpanel provisions both read from it.
    private final LoadsmartApplication application;

    public ApplicationModule(LoadsmartApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Hands out the application context, whose lifetime matches the process, which suits a
        // @Singleton binding.
        return application.getApplicationContext();
    }

    @Debug
    @Provides
    boolean provideIsDebug() {
        // Fixed at false, so provideCurrentEnvironment below returns PRODUCTION without reading
        // EnvironmentDataSource.
        return false;
    }

    @Provides
    @Singleton
    Environment provideCurrentEnvironment(@Debug boolean isDebug,
                                          EnvironmentDataSource environmentDataSource) {
        // Trace: isDebug false gives PRODUCTION. isDebug true with a stored QA gives QA. isDebug
        // true with nothing stored (null) falls back to STAGING.
        if (!isDebug) {
            return Environment.PRODUCTION;
        }
        Environment currentEnvironment = environmentDataSource.getCurrentEnvironment();
        if (currentEnvironment != null) {
            return currentEnvironment;
        } else {
            return Environment.STAGING;
        }
    }

    @BaseUrl
    @Provides
    String provideBaseUrl(Environment currentEnvironment) {
        // The api.base.url system property, when set, points every environment at that backend.
        String configuredUrl = System.getProperty("api.base.url");
        if (configuredUrl != null) {
            return configuredUrl;
        }
        // Calling equals on the constant keeps a null environment from throwing at these
        // comparisons.
        if (Environment.PRODUCTION.equals(currentEnvironment)) {
            return "https://api.freight-app.example/";
        } else if (Environment.STAGING.equals(currentEnvironment)) {
            return "https://api.staging.freight-app.example/";
        } else if (Environment.QA.equals(currentEnvironment)) {
            return "https://api.qa.freight-app.example/";
        }
        return null;
    }

    @Provides
    @Singleton
    SchedulerProvider provideSchedulerProvider() {
        // Created once per component, so all users share a single SchedulerProvider.
        return new SchedulerProvider();
    }

    @Provides
    @Singleton
    Mixpanel provideMixpanel() {
        return new Mixpanel(application);
    }

    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManager(Mixpanel mixpanel) {
        final AnalyticsManager analyticsManager = new AnalyticsManager();
        // Registers the Mixpanel singleton before returning, so the manager handed out already has
        // it registered.
        analyticsManager.register(mixpanel);
        return analyticsManager;
    }

    // Unscoped, so each injection gets a new LocationController built on the shared Context.
    @Provides
    LocationController provideLocationController(Context context, PermissionsController permissionsController) {
        return new LocationController(context, permissionsController);
    }

    @Provides
    LiveTrackerAlarm provideLiveTrackerAlarm() {
        // Not scoped here; whether the alarm is shared depends on LiveTrackerAlarm.getInstance()
        // itself.
        return LiveTrackerAlarm.getInstance();
    }
}
