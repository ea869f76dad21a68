/*
 * Connects the settings button in LocationServicesDeniedActivity's layout to
 * settingsButtonClicked, so a tap opens the app's system settings page. unbind undoes the
 * connection, and a second unbind is an error.
 */
package com.quavelor.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class LocationServicesDeniedActivity_ViewBinding implements Unbinder {
  private LocationServicesDeniedActivity target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View viewlocation_services_denied_settings_button;

  @UiThread
  public LocationServicesDeniedActivity_ViewBinding(LocationServicesDeniedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationServicesDeniedActivity_ViewBinding(final LocationServicesDeniedActivity target, View source) {
    this.target = target;

    // Fails with an error naming settingsButtonClicked if the layout has no view with this id.
    View view = Utils.findRequiredView(source, R.id.location_services_denied_settings_button, "method 'settingsButtonClicked'");
    viewlocation_services_denied_settings_button = view;
    // The debouncer ignores further clicks until its posted re-enable runs on the main thread, so
    // a double tap opens the settings page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field doubles as the "still bound" flag, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewlocation_services_denied_settings_button.setOnClickListener(null);
    viewlocation_services_denied_settings_button = null;
  }
}
