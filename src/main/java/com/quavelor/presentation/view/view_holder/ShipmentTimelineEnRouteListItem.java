/*
 * Timeline row for the en-route stop. Callers get it from create, then call setModel for each
 * model shown. setModel stores the model, shows its description and runs the base bind, which
 * reads getState to style the track and label and to show the status button only for a NEXT stop.
 * Taps on that button are forwarded to the shared presenter.
 */
package com.quavelor.presentation.view.view_holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavelor.R;
import com.quavelor.presentation.contract.ShipmentTimelineEnRouteRowView;
import com.quavelor.presentation.model.EnRouteViewModel;
import com.quavelor.presentation.model.StopStateViewModel;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;

public class ShipmentTimelineEnRouteListItem extends ShipmentTimelineListItem implements ShipmentTimelineEnRouteRowView {

  /**
   * Shared with other rows; this row only forwards button taps to it.
   */
  private final ShipmentTimelinePresenter presenter;

  /**
   * Null until the first setModel, so getState cannot run before then.
   */
  private EnRouteViewModel enRouteViewModel;

  @BindView(R.id.shipment_timeline_en_route_list_item_description) TextView descriptionTextView;

  private ShipmentTimelineEnRouteListItem(View itemView, ShipmentTimelinePresenter presenter) {
    super(itemView);
    this.presenter = presenter;
    ButterKnife.bind(this, itemView);
  }

  public static ShipmentTimelineEnRouteListItem create(LayoutInflater layoutInflater,
                                                       ViewGroup parent,
                                                       ShipmentTimelinePresenter presenter) {
    View itemView = layoutInflater.inflate(R.layout.shipment_timeline_en_route_list_item, parent, false);
    return new ShipmentTimelineEnRouteListItem(itemView, presenter);
  }

  @Override
  public void setModel(EnRouteViewModel model) {
    this.enRouteViewModel = model;
    descriptionTextView.setText(model.description);
    // bind must follow storing the model, because every configure step calls getState, which reads
    // enRouteViewModel.
    bind();
  }

  /**
   * Overrides the FUTURE default so styling follows the model's stop state.
   */
  @Override
  protected StopStateViewModel getState() {
    return enRouteViewModel.state;
  }

  /**
   * Reached through a debounced listener, so rapid repeat taps do not all reach the presenter.
   */
  @OnClick(R.id.shipment_timeline_list_item_status_button) public void onStartJourneyButtonClicked() {
    presenter.onStartJourneyButtonClicked();
  }
}
