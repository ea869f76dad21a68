/*
 * Binds the holder's shipmentInfoComponent to the view with id shipment_info_component inside
 * source, failing if it is missing or is not a ShipmentInfoComponent. unbind clears that field and
 * the stored target, so calling unbind twice throws IllegalStateException rather than silently
 * doing nothing.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;
import com.quavelor.presentation.view.component.ShipmentInfoComponent;

public class ShipmentInfoViewHolder_ViewBinding implements Unbinder {
  private ShipmentInfoViewHolder target;

  @UiThread
  public ShipmentInfoViewHolder_ViewBinding(ShipmentInfoViewHolder target, View source) {
    this.target = target;

    target.shipmentInfoComponent = Utils.findRequiredViewAsType(source, R.id.shipment_info_component, "field 'shipmentInfoComponent'", ShipmentInfoComponent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipmentInfoComponent = null;
  }
}
