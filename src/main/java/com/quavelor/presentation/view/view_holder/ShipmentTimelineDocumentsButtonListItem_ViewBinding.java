/*
 * Binds the documents row's title and info text views from the inflated layout and clears them on
 * unbind. Both lookups are required, so a layout missing either id fails in the constructor rather
 * than later.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class ShipmentTimelineDocumentsButtonListItem_ViewBinding implements Unbinder {
  private ShipmentTimelineDocumentsButtonListItem target;

  @UiThread
  public ShipmentTimelineDocumentsButtonListItem_ViewBinding(
      ShipmentTimelineDocumentsButtonListItem target, View source) {
    this.target = target;

    target.documentsTitle = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_documents_text_title, "field 'documentsTitle'", TextView.class);
    target.documentsInfo = Utils.findRequiredViewAsType(source, R.id.shipment_timeline_documents_text_info, "field 'documentsInfo'", TextView.class);
  }

  /**
   * Any overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShipmentTimelineDocumentsButtonListItem target = this.target;
    // A second unbind throws because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the row is discarded.
    target.documentsTitle = null;
    target.documentsInfo = null;
  }
}
