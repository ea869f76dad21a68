/*
 * Child graph that injects the live tracker, geofence transition and boot services, using
 * ServiceModule on top of the application bindings.
 */
package com.quavelor.tools.injection.component;

import com.quavelor.LoadsmartApplication;
import com.quavelor.device.TrackingBootService;
import com.quavelor.tools.injection.module.ServiceModule;
import com.quavelor.tracking.GeofenceTransitionsIntentService;
import com.quavelor.tracking.LiveTrackerService;

import dagger.Subcomponent;

/**
 * Unlike the view subcomponents, this one carries no scope annotation, so objects shared across
 * injections come only from the parent's singletons.
 */
@Subcomponent(modules = ServiceModule.class)
public interface ServiceDIComponent {

    class Loader {

        /**
         * Creates a separate component on each call, so every service that calls it gets its own.
         */
        public static ServiceDIComponent component(LoadsmartApplication loadsmartApplication) {
            return loadsmartApplication.getApplicationDIComponent()
                    .serviceDIComponent()
                    .serviceDIModule(new ServiceModule())
                    .build();
        }
    }

    void inject(LiveTrackerService liveTrackerService);

    void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService);

    void inject(TrackingBootService trackingBootService);

    @Subcomponent.Builder
    interface Builder {
        Builder serviceDIModule(ServiceModule serviceModule);
        ServiceDIComponent build();
    }

}
