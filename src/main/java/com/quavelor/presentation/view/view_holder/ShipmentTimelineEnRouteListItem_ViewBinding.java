/*
 * Wires an en-route timeline row to its layout. The constructor lets the base binding fill the
 * shared timeline views, then binds the description text. It adds a debounced listener on the
 * status button that calls onStartJourneyButtonClicked. unbind clears these in reverse and then
 * calls the base unbind; a second call throws.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentTimelineEnRouteListItem_ViewBinding extends ShipmentTimelineListItem_ViewBinding {
  private ShipmentTimelineEnRouteListItem target;

  /**
   * Held so unbind can remove the listener from the status button.
   */
  private View view2131230976;

  @UiThread
  public ShipmentTimelineEnRouteListItem_ViewBinding(
      final ShipmentTimelineEnRouteListItem target, View source) {
    // Runs first so shared views exist before this row's fields are set.
    super(target, source);
    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_en_route_list_item_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_timeline_list_item_status_button, "method 'onStartJourneyButtonClicked'");
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartJourneyButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShipmentTimelineEnRouteListItem target = this.target;
    // Fails on a repeated call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;

    // Removing the listener stops it holding the row after unbind.
    view2131230976.setOnClickListener(null);
    view2131230976 = null;

    // Base unbind comes last, clearing the shared timeline views.
    super.unbind();
  }
}
