/*
 * Binds the header's missingProofsTextView to the view with id missing_proofs_text_view inside
 * source, failing if it is missing or not a TextView. unbind clears the field and then the target,
 * so a second unbind throws IllegalStateException.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentPastHeaderViewHolder_ViewBinding implements Unbinder {
  private ShipmentPastHeaderViewHolder target;

  @UiThread
  public ShipmentPastHeaderViewHolder_ViewBinding(ShipmentPastHeaderViewHolder target, View source) {
    this.target = target;

    target.missingProofsTextView = Utils.findRequiredViewAsType(source, R.id.missing_proofs_text_view, "field 'missingProofsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentPastHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missingProofsTextView = null;
  }
}
