/*
 * Shows one shipment row in a RecyclerView and reports taps to the list presenter. create inflates
 * the row and builds the holder; the constructor binds shipmentInfoComponent and installs one
 * click listener for the holder's lifetime. setShipment, called as the row is bound, both fills
 * the component and sets the shipment the click listener reports.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.contract.ShipmentRowView;
import com.quavelor.presentation.model.ShipmentInfoViewModel;
import com.quavelor.presentation.presenter.ShipmentsListPresenter;
import com.quavelor.presentation.view.component.ShipmentInfoComponent;

public class ShipmentInfoViewHolder extends RecyclerView.ViewHolder implements ShipmentRowView {

    @BindView(R.id.shipment_info_component) ShipmentInfoComponent shipmentInfoComponent;

    private ShipmentInfoViewModel shipment;

    private ShipmentInfoViewHolder(View itemView, ShipmentsListPresenter presenter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The listener reads the field at click time, so a recycled holder reports whichever
        // shipment it was last given; a tap before the first setShipment is ignored.
        itemView.setOnClickListener(view -> {
            if (shipment != null) {
                presenter.onShipmentRowClicked(shipment.id);
            }
        });
    }

    public static ShipmentInfoViewHolder create(LayoutInflater inflater, ViewGroup parent, ShipmentsListPresenter presenter) {
        View view = inflater.inflate(R.layout.view_holder_shipment, parent, false);
        return new ShipmentInfoViewHolder(view, presenter);
    }

    @Override
    public void setShipment(ShipmentInfoViewModel shipment) {
        // Stored before the component is updated so that the click listener and the displayed row
        // refer to the same shipment.
        this.shipment = shipment;
        shipmentInfoComponent.setShipment(shipment);
    }
}
