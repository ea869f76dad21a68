/*
 * Wires the check-in row's four text views and two click targets after the base binding has run.
 * Each text view is looked up in source and must exist with type TextView. The status button and
 * map icon get debounced click listeners that call onCheckInButtonClicked and
 * onStopDetailsViewClicked. unbind undoes this in reverse: fields, then listeners, then the base
 * binding.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentTimelineCheckInListItem_ViewBinding extends ShipmentTimelineListItem_ViewBinding {
  private ShipmentTimelineCheckInListItem target;

  /**
   * Kept only so unbind can remove the listener from the status button.
   */
  private View view2131230976;

  /**
   * Kept only so unbind can remove the listener from the map icon.
   */
  private View view2131230974;

  @UiThread
  public ShipmentTimelineCheckInListItem_ViewBinding(final ShipmentTimelineCheckInListItem target,
      View source) {
    // The base binding runs first, so fields it owns are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_check_in_list_item_city, "field 'cityTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_check_in_list_item_address, "field 'addressTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_check_in_list_item_date, "field 'dateTextView'", TextView.class);
    target.timeWindowTextView = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_check_in_list_item_time_window, "field 'timeWindowTextView'", TextView.class);
    // The lookup fails if the view is missing; the description names the target method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.shipment_timeline_list_item_status_button, "method 'onCheckInButtonClicked'");
    view2131230976 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap
    // calls onCheckInButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shipment_timeline_list_item_map_icon, "method 'onStopDetailsViewClicked'");
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStopDetailsViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShipmentTimelineCheckInListItem target = this.target;
    // A second unbind throws here, before the base unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTextView = null;
    target.addressTextView = null;
    target.dateTextView = null;
    target.timeWindowTextView = null;

    // Removing the listeners stops clicks from calling into the holder once it is unbound.
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;

    // Called last, after this class has cleared its own references.
    super.unbind();
  }
}
