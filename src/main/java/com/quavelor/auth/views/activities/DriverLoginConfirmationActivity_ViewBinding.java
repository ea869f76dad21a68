/*
 * Connects DriverLoginConfirmationActivity to its layout with Butterknife. The constructor looks
 * up the code entry field, the message text and two buttons in a source view, stores them in the
 * activity's fields, and attaches click listeners that call sendConfirmationCodeButtonClicked and
 * resendMyCodeButtonClicked. unbind reverses all of this and can run only once, because a second
 * call throws.
 */
package com.quavelor.auth.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class DriverLoginConfirmationActivity_ViewBinding implements Unbinder {
  private DriverLoginConfirmationActivity target;

  private View view2131230848;

  private View view2131230849;

  @UiThread
  public DriverLoginConfirmationActivity_ViewBinding(DriverLoginConfirmationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverLoginConfirmationActivity_ViewBinding(final DriverLoginConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has the wrong type; the quoted
    // text only names the field in that message.
    target.confirmationEditText = Utils.findRequiredViewAsType(source, R.id.login_driver_confirmation_edit_text, "field 'confirmationEditText'", EditText.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.login_driver_confirmation_message_text_view, "field 'messageTextView'", TextView.class);
    // The button is looked up once, so the same View fills the field and receives the listener,
    // and it is kept here so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.login_driver_login_button, "field 'loginButton' and method 'sendConfirmationCodeButtonClicked'");
    target.loginButton = Utils.castView(view, R.id.login_driver_login_button, "field 'loginButton'", Button.class);
    view2131230848 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has run
    // on the main thread, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendConfirmationCodeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_driver_resend_my_code_button, "field 'resendMyCodeButton' and method 'resendMyCodeButtonClicked'");
    target.resendMyCodeButton = Utils.castView(view, R.id.login_driver_resend_my_code_button, "field 'resendMyCodeButton'", Button.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendMyCodeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverLoginConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the guard above.
    this.target = null;

    target.confirmationEditText = null;
    target.messageTextView = null;
    target.loginButton = null;
    target.resendMyCodeButton = null;

    // The listeners hold the activity, so detaching them keeps the views from keeping the activity
    // alive after unbinding.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
