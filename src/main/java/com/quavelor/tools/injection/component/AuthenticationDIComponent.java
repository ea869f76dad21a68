/*
 * Child graph for the login, login confirmation and location permission activities, built on the
 * application component with AuthenticationDIModule. Bindings scoped with @ViewScope live exactly
 * as long as one built instance.
 */
package com.quavelor.tools.injection.component;

import com.quavelor.LoadsmartApplication;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.auth.views.activities.DriverLoginConfirmationActivity;
import com.quavelor.presentation.view.activity.LocationServicesActivity;
import com.quavelor.presentation.view.activity.LocationServicesDeniedActivity;
import com.quavelor.tools.injection.module.AuthenticationDIModule;
import com.quavelor.tools.injection.scope.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = AuthenticationDIModule.class)
public interface AuthenticationDIComponent {

    class Loader {

        /**
         * Each call builds a fresh subcomponent around a new module, so scoped objects are not
         * shared between two calls; a caller that wants sharing must keep and reuse the returned
         * instance.
         */
        public static AuthenticationDIComponent component(LoadsmartApplication loadsmartApplication) {
            return loadsmartApplication.getApplicationDIComponent()
                    .authenticationDIComponent()
                    .authenticationDIModule(new AuthenticationDIModule())
                    .build();
        }
    }

    void inject(DriverLoginActivity activity);

    void inject(DriverLoginConfirmationActivity activity);

    void inject(LocationServicesDeniedActivity activity);

    void inject(LocationServicesActivity activity);

    /**
     * Obtained through the parent's authenticationDIComponent(); Loader sets the module and then
     * calls build().
     */
    @Subcomponent.Builder
    interface Builder {
        Builder authenticationDIModule(AuthenticationDIModule authenticationDIModule);
        AuthenticationDIComponent build();
    }

}
