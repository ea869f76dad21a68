/*
 * Wires a check-out timeline row to its layout. The constructor first lets the base binding fill
 * the shared timeline views, then binds the description text. It also attaches a debounced click
 * listener to the status button that calls the row's onCheckoutButtonClicked. unbind undoes this
 * in reverse, then delegates to the base unbind, and may run only once.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentTimelineCheckOutListItem_ViewBinding extends ShipmentTimelineListItem_ViewBinding {
  private ShipmentTimelineCheckOutListItem target;

  /**
   * Kept so unbind can detach the listener it set on the status button.
   */
  private View view2131230976;

  @UiThread
  public ShipmentTimelineCheckOutListItem_ViewBinding(final ShipmentTimelineCheckOutListItem target,
      View source) {
    // Must run first so the shared views are bound before this row's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_check_out_list_item_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_timeline_list_item_status_button, "method 'onCheckoutButtonClicked'");
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShipmentTimelineCheckOutListItem target = this.target;
    // A repeated unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;

    view2131230976.setOnClickListener(null);
    view2131230976 = null;

    // Base unbind runs last, releasing the shared views after this row's own.
    super.unbind();
  }
}
