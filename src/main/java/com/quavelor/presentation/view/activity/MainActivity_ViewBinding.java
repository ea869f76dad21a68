/*
 * Looks up the three TextViews of MainActivity's layout and stores them in the activity's fields.
 * unbind clears those fields and the binding's own reference, in that order of checks.
 */
package com.quavelor.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // This binding has no listeners, so the target is kept only for unbind.
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and the error message names the
    // field that needed it.
    target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.main_account_name_text_view, "field 'accountNameTextView'", TextView.class);
    target.carrierNameTextView = Utils.findRequiredViewAsType(source, R.id.main_carrier_name_text_view, "field 'carrierNameTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.main_message_text_view, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the field can act as the "already cleared" flag
    // while the activity's fields are still nulled through the copy.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.accountNameTextView = null;
    target.carrierNameTextView = null;
    target.messageTextView = null;
  }
}
