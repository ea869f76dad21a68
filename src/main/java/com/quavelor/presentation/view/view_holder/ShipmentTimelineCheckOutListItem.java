/*
 * Shows the check-out step of a stop in the shipment timeline and reports its button to the
 * timeline presenter. create inflates the row and the constructor binds descriptionTextView.
 * setModel fills both this view and the label, status button, bottom line and divider views that
 * the base class holds, then calls the shared bind(). getState hands the model's state to the base
 * class.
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
import com.quavelor.presentation.contract.ShipmentTimelineCheckOutRowView;
import com.quavelor.presentation.model.CheckOutViewModel;
import com.quavelor.presentation.model.StopStateViewModel;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;

public class ShipmentTimelineCheckOutListItem extends ShipmentTimelineListItem implements ShipmentTimelineCheckOutRowView {

    /**
     * Set by setModel and read by the click handler and getState; it is null until setModel runs.
     */
    private CheckOutViewModel checkOutViewModel;
    private ShipmentTimelinePresenter presenter;

    @BindView(R.id.shipment_timeline_check_out_list_item_description) TextView descriptionTextView;

    private ShipmentTimelineCheckOutListItem(View itemView, ShipmentTimelinePresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        ButterKnife.bind(this, itemView);
    }

    public static ShipmentTimelineCheckOutListItem create(LayoutInflater inflater, ViewGroup parent, ShipmentTimelinePresenter presenter) {
        View itemView = inflater.inflate(R.layout.shipment_timeline_check_out_list_item, parent, false);
        return new ShipmentTimelineCheckOutListItem(itemView, presenter);
    }

    @Override
    public void setModel(CheckOutViewModel checkOutViewModel) {
        this.checkOutViewModel = checkOutViewModel;

        labelTextView.setText(checkOutViewModel.title);
        // A last stop hides both the bottom line and the divider; with isLastStop false both are
        // shown again, which matters when a recycled row held a last stop.
        bottomLineView.setVisibility(checkOutViewModel.isLastStop ? View.GONE : View.VISIBLE);
        dividerView.setVisibility(checkOutViewModel.isLastStop ? View.GONE : View.VISIBLE);
        statusButton.setText(checkOutViewModel.buttonText);

        // Only null hides the description; an empty string leaves an empty but visible view. The
        // else branch keeps a recycled row from showing a previous description.
        if (checkOutViewModel.description != null) {
            descriptionTextView.setText(checkOutViewModel.description);
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }

        // Runs after the model is stored, so getState during bind() returns this row's state.
        bind();
    }

    @OnClick(R.id.shipment_timeline_list_item_status_button)
    public void onCheckoutButtonClicked() {
        // Needs setModel to have run first; the presenter gets the stop index and whether it is
        // the last stop, not the model itself.
        presenter.onCheckOutButtonClicked(checkOutViewModel.stopIndex, checkOutViewModel.isLastStop);
    }

    @Override
    protected StopStateViewModel getState() {
        // Reads the state of the model last passed to setModel.
        return checkOutViewModel.state;
    }
}
