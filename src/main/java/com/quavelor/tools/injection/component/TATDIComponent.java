/*
 * View-scoped child graph that injects TATActivity with TATModule and the application bindings.
 */
package com.quavelor.tools.injection.component;

import com.quavelor.LoadsmartApplication;
import com.quavelor.presentation.view.activity.TATActivity;
import com.quavelor.tools.injection.module.TATModule;
import com.quavelor.tools.injection.scope.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = TATModule.class)
public interface TATDIComponent {

    class Loader {

        /**
         * Builds a new component with a fresh TATModule on every call, through the parent's
         * TATDIComponent() builder method, so scoped objects are not carried over between calls.
         */
        public static TATDIComponent component(LoadsmartApplication loadsmartApplication) {
            return loadsmartApplication.getApplicationDIComponent()
                    .TATDIComponent()
                    .TATDIModule(new TATModule())
                    .build();
        }
    }

    void inject(TATActivity tatActivity);

    @Subcomponent.Builder
    interface Builder {
        Builder TATDIModule(TATModule tatModule);
        TATDIComponent build();
    }

}
