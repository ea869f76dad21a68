/*
 * Wires the allow button in LocationServicesActivity's layout to allowButtonClicked, and unbind
 * takes the listener off again. The one-argument constructor searches the activity's whole window,
 * while the two-argument one searches the root it is given.
 */
package com.quavelor.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;

public class LocationServicesActivity_ViewBinding implements Unbinder {
  private LocationServicesActivity target;

  /**
   * Kept so that unbind can remove the listener that the constructor set.
   */
  private View viewlocation_services_allow_button;

  @UiThread
  public LocationServicesActivity_ViewBinding(LocationServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationServicesActivity_ViewBinding(final LocationServicesActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such view, and the error names allowButtonClicked as the method
    // that needed it.
    View view = Utils.findRequiredView(source, R.id.location_services_allow_button, "method 'allowButtonClicked'");
    viewlocation_services_allow_button = view;
    // A click that comes before the debouncer's re-enable has run on the main thread is dropped,
    // so a quick double tap calls allowButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allowButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewlocation_services_allow_button.setOnClickListener(null);
    viewlocation_services_allow_button = null;
  }
}
