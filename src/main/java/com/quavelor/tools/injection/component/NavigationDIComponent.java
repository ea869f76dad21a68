/*
 * View-scoped child graph that injects MainActivity with NavigationModule's bindings on top of
 * every application binding.
 */
package com.quavelor.tools.injection.component;

import com.quavelor.LoadsmartApplication;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.tools.injection.module.NavigationModule;
import com.quavelor.tools.injection.scope.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = NavigationModule.class)
public interface NavigationDIComponent {

    class Loader {

        /**
         * Builds a new instance on every call, so scoped objects are shared only within one
         * returned component.
         */
        public static NavigationDIComponent component(LoadsmartApplication loadsmartApplication) {
            return loadsmartApplication.getApplicationDIComponent()
                    .navigationDIComponent()
                    .navigationDIModule(new NavigationModule())
                    .build();
        }
    }
    void inject(MainActivity mainActivity);

    /**
     * Reached through the parent's navigationDIComponent(); Loader passes a new NavigationModule
     * before calling build().
     */
    @Subcomponent.Builder
    interface Builder {
        Builder navigationDIModule(NavigationModule navigationModule);
        NavigationDIComponent build();
    }

}
