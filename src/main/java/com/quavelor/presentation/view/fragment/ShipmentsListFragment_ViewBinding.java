/*
 * Binds the fragment's shipmentsRecyclerView to the view with id shipments_list_recycler_view
 * inside source, failing if it is missing or of another type. unbind nulls that field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.quavelor.presentation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentsListFragment_ViewBinding implements Unbinder {
  private ShipmentsListFragment target;

  @UiThread
  public ShipmentsListFragment_ViewBinding(ShipmentsListFragment target, View source) {
    this.target = target;

    target.shipmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shipments_list_recycler_view, "field 'shipmentsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipmentsRecyclerView = null;
  }
}
