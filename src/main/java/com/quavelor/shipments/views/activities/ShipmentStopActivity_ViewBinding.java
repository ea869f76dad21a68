/*
 * Connects ShipmentStopActivity's @BindView fields and @OnClick methods to views in its layout.
 * The constructor finds each view by id under the source view, which is the window's decor view by
 * default. It casts each view to its field's type, assigns it, then attaches debounced click
 * listeners that call cardButtonTapped and viewInstructionsButton. unbind reverses this by
 * clearing the fields and detaching the listeners.
 */
package com.quavelor.shipments.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavelor.R;
import com.quavelor.shipments.views.AccessorialsLayout;

public class ShipmentStopActivity_ViewBinding implements Unbinder {
  private ShipmentStopActivity target;

  private View view2131230953;

  private View view2131230957;

  @UiThread
  public ShipmentStopActivity_ViewBinding(ShipmentStopActivity target) {
    // Searching the decor view means this must run after setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentStopActivity_ViewBinding(final ShipmentStopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field or method
    // in that error. cardView needs no cast because its field type is View.
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card, "field 'cardView'");
    target.cardView = view;
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card_city, "field 'cityTextView'");
    target.cityTextView = Utils.castView(view, R.id.shipment_stop_activity_card_city, "field 'cityTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card_address, "field 'addressTextView'");
    target.addressTextView = Utils.castView(view, R.id.shipment_stop_activity_card_address, "field 'addressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card_contact_company, "field 'contactCompanyTextView'");
    target.contactCompanyTextView = Utils.castView(view, R.id.shipment_stop_activity_card_contact_company, "field 'contactCompanyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card_contact_name, "field 'contactNameTextView'");
    target.contactNameTextView = Utils.castView(view, R.id.shipment_stop_activity_card_contact_name, "field 'contactNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card_accessorials, "field 'accessorialsLayout'");
    target.accessorialsLayout = Utils.castView(view, R.id.shipment_stop_activity_card_accessorials, "field 'accessorialsLayout'", AccessorialsLayout.class);
    // The card button serves both a field and a click method. Its view is kept in view2131230953
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_card_button, "field 'cardButton' and method 'cardButtonTapped'");
    target.cardButton = Utils.castView(view, R.id.shipment_stop_activity_card_button, "field 'cardButton'", FloatingActionButton.class);
    view2131230953 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // causes a single toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardButtonTapped();
      }
    });
    // The instructions view is bound only for its click and has no field on the activity;
    // view2131230957 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.shipment_stop_activity_view_instructions, "method 'viewInstructionsButton'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewInstructionsButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentStopActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cityTextView = null;
    target.addressTextView = null;
    target.contactCompanyTextView = null;
    target.contactNameTextView = null;
    target.accessorialsLayout = null;
    target.cardButton = null;

    // Detaching the listeners stops these views from holding a reference to the activity.
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
