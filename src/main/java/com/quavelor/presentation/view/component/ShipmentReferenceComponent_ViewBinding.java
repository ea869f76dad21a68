/*
 * Resolves the document number, commodity and temperature text views of a
 * ShipmentReferenceComponent by id and writes them into its fields. unbind clears the same three
 * fields.
 */
package com.quavelor.presentation.view.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentReferenceComponent_ViewBinding implements Unbinder {
    private ShipmentReferenceComponent target;

    @UiThread
    public ShipmentReferenceComponent_ViewBinding(ShipmentReferenceComponent target) {
        // Delegates with the component as both target and search root.
        this(target, target);
    }

    @UiThread
    public ShipmentReferenceComponent_ViewBinding(ShipmentReferenceComponent target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a view of another type, so a
        // layout missing one of these ids fails at bind time rather than later in setShipment.
        target.documentNumberTextView = Utils.findRequiredViewAsType(source, R.id.document_number_text_view, "field 'documentNumberTextView'", TextView.class);
        target.commodityTextView = Utils.findRequiredViewAsType(source, R.id.commodity_text_view, "field 'commodityTextView'", TextView.class);
        target.temperatureTextView = Utils.findRequiredViewAsType(source, R.id.temperature_text_view, "field 'temperatureTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipmentReferenceComponent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.documentNumberTextView = null;
        target.commodityTextView = null;
        target.temperatureTextView = null;
    }
}
