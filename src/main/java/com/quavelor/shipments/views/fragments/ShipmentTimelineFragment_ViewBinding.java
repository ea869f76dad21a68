/*
 * Connects ShipmentTimelineFragment's header component and recycler view to views in the inflated
 * timeline layout. ButterKnife.bind in onCreateView does this. Both fields are package-private, so
 * this class assigns them directly.
 */
package com.quavelor.shipments.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;
import com.quavelor.presentation.view.component.ShipmentHeaderComponent;

public class ShipmentTimelineFragment_ViewBinding implements Unbinder {
  private ShipmentTimelineFragment target;

  @UiThread
  public ShipmentTimelineFragment_ViewBinding(ShipmentTimelineFragment target, View source) {
    this.target = target;

    // Each lookup finds the id and casts it, failing with a message that quotes the field name
    // when the view is missing or has another type.
    target.shipmentHeaderComponent = Utils.findRequiredViewAsType(source, R.id.shipment_header_component, "field 'shipmentHeaderComponent'", ShipmentHeaderComponent.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentTimelineFragment target = this.target;
    // unbind nulls the stored target first, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipmentHeaderComponent = null;
    target.recyclerView = null;
  }
}
