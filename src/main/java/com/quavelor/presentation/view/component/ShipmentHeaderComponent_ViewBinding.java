/*
 * Binds the two child components of a ShipmentHeaderComponent by id and clears them on unbind.
 * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an exception naming
 * the field if the id is absent or the view has another type.
 */
package com.quavelor.presentation.view.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentHeaderComponent_ViewBinding implements Unbinder {
    private ShipmentHeaderComponent target;

    @UiThread
    public ShipmentHeaderComponent_ViewBinding(ShipmentHeaderComponent target) {
        // The single-argument form searches the header view itself as the source.
        this(target, target);
    }

    @UiThread
    public ShipmentHeaderComponent_ViewBinding(ShipmentHeaderComponent target, View source) {
        this.target = target;

        target.shipmentInfoComponent = Utils.findRequiredViewAsType(source, R.id.shipment_info_component, "field 'shipmentInfoComponent'", ShipmentInfoComponent.class);
        target.shipmentReferenceComponent = Utils.findRequiredViewAsType(source, R.id.shipment_reference_component, "field 'shipmentReferenceComponent'", ShipmentReferenceComponent.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipmentHeaderComponent target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shipmentInfoComponent = null;
        target.shipmentReferenceComponent = null;
    }
}
