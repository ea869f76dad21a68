/*
 * Connects DriverLoginActivity's layout to its ButterKnife fields and callbacks. The constructor
 * finds the phone field and the login button under the given root view, stores them in the
 * activity, adds a TextWatcher that forwards afterTextChanged to onPhoneNumberTextChanged, and
 * sets a DebouncingOnClickListener that calls sendButtonClicked. The found views and the watcher
 * are kept so unbind can detach both listeners and null the activity's fields, which can be done
 * only once.
 */
package com.quavelor.auth.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class DriverLoginActivity_ViewBinding implements Unbinder {
  private DriverLoginActivity target;

  private View view2131230850;

  private TextWatcher view2131230850TextWatcher;

  private View view2131230848;

  @UiThread
  public DriverLoginActivity_ViewBinding(DriverLoginActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverLoginActivity_ViewBinding(final DriverLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method bound to
    // it, for that error.
    view = Utils.findRequiredView(source, R.id.login_mobile_number_edit_text, "field 'mobileNumberEditText' and method 'onPhoneNumberTextChanged'");
    target.mobileNumberEditText = Utils.castView(view, R.id.login_mobile_number_edit_text, "field 'mobileNumberEditText'", EditText.class);
    // Kept so unbind can remove exactly this watcher later.
    view2131230850 = view;
    view2131230850TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback is forwarded, so onPhoneNumberTextChanged sees the final
        // text of each edit.
        target.onPhoneNumberTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view2131230850TextWatcher);
    view = Utils.findRequiredView(source, R.id.login_driver_login_button, "field 'sendButton' and method 'sendButtonClicked'");
    target.sendButton = Utils.castView(view, R.id.login_driver_login_button, "field 'sendButton'", Button.class);
    view2131230848 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, on top of the
    // button being disabled in sendButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNumberEditText = null;
    target.sendButton = null;

    ((TextView) view2131230850).removeTextChangedListener(view2131230850TextWatcher);
    view2131230850TextWatcher = null;
    view2131230850 = null;
    // Removing the click listener stops a detached button from calling into the activity.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
  }
}
