/*
 * Binds EnvironmentActivity's list view: the constructor finds it in the given root, stores it in
 * target.listView and sends each item click to environmentSelected with the tapped row's position;
 * unbind undoes both and may run only once.
 */
package com.quavelor.common.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class EnvironmentActivity_ViewBinding implements Unbinder {
  private EnvironmentActivity target;

  private View listView;

  @UiThread
  public EnvironmentActivity_ViewBinding(EnvironmentActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvironmentActivity_ViewBinding(final EnvironmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.environment_activity_list_view, "field 'listView' and method 'environmentSelected'");
    target.listView = Utils.castView(view, R.id.environment_activity_list_view, "field 'listView'", ListView.class);
    // Kept here so unbind can still remove the click listener after clearing target.listView.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.environmentSelected(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
