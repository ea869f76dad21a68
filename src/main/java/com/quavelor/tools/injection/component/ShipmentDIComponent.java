/*
 * View-scoped child graph that supplies ShipmentModule bindings to the shipments list fragment,
 * the timeline fragment and the stop activity.
 */
package com.quavelor.tools.injection.component;

import com.quavelor.LoadsmartApplication;
import com.quavelor.presentation.view.fragment.ShipmentsListFragment;
import com.quavelor.shipments.views.activities.ShipmentStopActivity;
import com.quavelor.shipments.views.fragments.ShipmentTimelineFragment;
import com.quavelor.tools.injection.module.ShipmentModule;
import com.quavelor.tools.injection.scope.ViewScope;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = ShipmentModule.class)
public interface ShipmentDIComponent {

    class Loader {

        public static ShipmentDIComponent component(LoadsmartApplication loadsmartApplication) {
            return loadsmartApplication.getApplicationDIComponent()
                    .shipmentDIComponent()
                    .shipmentDIModule(new ShipmentModule())
                    .build();
        }
    }


    void inject(ShipmentsListFragment shipmentsListFragment);

    void inject(ShipmentStopActivity shipmentStopActivity);

    void inject(ShipmentTimelineFragment shipmentTimelineFragment);

    /**
     * Reached through the parent's shipmentDIComponent() method.
     */
    @Subcomponent.Builder
    interface Builder {
        Builder shipmentDIModule(ShipmentModule shipmentModule);
        ShipmentDIComponent build();
    }

}
