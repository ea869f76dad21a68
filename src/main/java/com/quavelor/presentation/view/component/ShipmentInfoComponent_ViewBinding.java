/*
 * Looks up the five text views of a ShipmentInfoComponent by id, assigns them into its
 * package-visible fields, and sets them to null again on unbind.
 */
package com.quavelor.presentation.view.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentInfoComponent_ViewBinding implements Unbinder {
    private ShipmentInfoComponent target;

    @UiThread
    public ShipmentInfoComponent_ViewBinding(ShipmentInfoComponent target) {
        // Without a separate source view the component itself is searched, matching how it
        // inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public ShipmentInfoComponent_ViewBinding(ShipmentInfoComponent target, View source) {
        this.target = target;

        target.shipmentMonthTextView = Utils.findRequiredViewAsType(source, R.id.shipment_month_text_view, "field 'shipmentMonthTextView'", TextView.class);
        target.shipmentDayTextView = Utils.findRequiredViewAsType(source, R.id.shipment_day_text_view, "field 'shipmentDayTextView'", TextView.class);
        target.shipmentStartCityTextView = Utils.findRequiredViewAsType(source, R.id.shipment_start_city_text_view, "field 'shipmentStartCityTextView'", TextView.class);
        target.shipmentEndCityTextView = Utils.findRequiredViewAsType(source, R.id.shipment_end_city_text_view, "field 'shipmentEndCityTextView'", TextView.class);
        // The pending-POD field is looked up and checked as a TextView, so the view under that id
        // must be a TextView or the lookup throws.
        target.missingPODImageView = Utils.findRequiredViewAsType(source, R.id.missing_pod_text_view, "field 'missingPODImageView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipmentInfoComponent target = this.target;
        // Guards against a double unbind: the first call sets target to null, so any later call
        // throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shipmentMonthTextView = null;
        target.shipmentDayTextView = null;
        target.shipmentStartCityTextView = null;
        target.shipmentEndCityTextView = null;
        target.missingPODImageView = null;
    }
}
