/*
 * Connects ShipmentStatusChangeDialog's imageView and textView to views in the dialog layout.
 * ButterKnife.bind in onCreateDialog does this. Both fields are package-private, so this class can
 * assign them directly.
 */
package com.quavelor.shipments.views.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentStatusChangeDialog_ViewBinding implements Unbinder {
  private ShipmentStatusChangeDialog target;

  @UiThread
  public ShipmentStatusChangeDialog_ViewBinding(ShipmentStatusChangeDialog target, View source) {
    this.target = target;

    // Each lookup finds the id and casts it, failing with a message that quotes the field name if
    // the view is missing or has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.shipment_status_change_confirmation_dialog_icon, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.shipment_status_change_confirmation_dialog_message, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentStatusChangeDialog target = this.target;
    // unbind nulls the stored target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
