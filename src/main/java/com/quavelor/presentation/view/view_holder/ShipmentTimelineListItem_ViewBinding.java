/*
 * Finds the common timeline views in an item layout, stores them on a ShipmentTimelineListItem and
 * clears them again on unbind. Subclass bindings call this constructor first and this unbind last.
 * The shared views are therefore set before a subclass's own fields and released after them.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentTimelineListItem_ViewBinding implements Unbinder {
  private ShipmentTimelineListItem target;

  @UiThread
  public ShipmentTimelineListItem_ViewBinding(ShipmentTimelineListItem target, View source) {
    this.target = target;

    // Plain findViewById, so a layout without a top line leaves topLineView null, which
    // configureTopLine handles; every other lookup here is required and throws if its id is
    // missing.
    target.topLineView = source.findViewById(R.id.shipment_timeline_list_item_top_line);
    target.markerView = Utils.findRequiredView(source, R.id.shipment_timeline_list_item_marker, "field 'markerView'");
    target.bottomLineView = Utils.findRequiredView(source, R.id.shipment_timeline_list_item_bottom_line, "field 'bottomLineView'");
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_list_item_label, "field 'labelTextView'", TextView.class);
    // Also checks the type, failing if the found view is not a Button.
    target.statusButton = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_list_item_status_button, "field 'statusButton'", Button.class);
    target.dividerView = Utils.findRequiredView(source, R.id.shipment_timeline_divider, "field 'dividerView'");
  }

  /**
   * Subclass bindings must end their own unbind by calling this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShipmentTimelineListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than clear the fields again.
    this.target = null;

    // Nulls all six view fields, matching the six set in the constructor.
    target.topLineView = null;
    target.markerView = null;
    target.bottomLineView = null;
    target.labelTextView = null;
    target.statusButton = null;
    target.dividerView = null;
  }
}
