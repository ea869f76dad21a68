/*
 * Feeds the shipments list. The presenter supplies the row count and a type per position, and this
 * adapter turns each type into a current-header, past-header or shipment-row holder. Binding goes
 * back to the presenter according to which view interface the holder implements.
 */
package com.quavelor.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quavelor.presentation.contract.ShipmentPastHeaderView;
import com.quavelor.presentation.contract.ShipmentRowView;
import com.quavelor.presentation.presenter.ShipmentsListPresenter;
import com.quavelor.presentation.view.view_holder.ShipmentCurrentHeaderViewHolder;
import com.quavelor.presentation.view.view_holder.ShipmentInfoViewHolder;
import com.quavelor.presentation.view.view_holder.ShipmentPastHeaderViewHolder;

public class ShipmentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final ShipmentsListPresenter presenter;

    public ShipmentsListAdapter(Context context, ShipmentsListPresenter presenter) {
        // The inflater is made once from the constructor's context and reused for every holder.
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        return presenter.getShipmentViewTypeAtPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 0: current header, 1: past header, anything else: shipment row
        if (viewType == 0) {
            return ShipmentCurrentHeaderViewHolder.create(inflater, viewGroup);
        } else if (viewType == 1) {
            return ShipmentPastHeaderViewHolder.create(inflater, viewGroup);
        } else {
            // An unexpected type from the presenter still yields a holder here instead of an
            // exception.
            return ShipmentInfoViewHolder.create(inflater, viewGroup, presenter);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Current-header holders match neither check and are never bound. Shipment rows receive
        // the position and the past header does not.
        if (viewHolder instanceof ShipmentRowView) {
            presenter.onBindShipmentRowViewAtPosition((ShipmentRowView) viewHolder, position);
        } else if (viewHolder instanceof ShipmentPastHeaderView) {
            presenter.onBindShipmentPastHeaderView((ShipmentPastHeaderView) viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getShipmentsRowsCount();
    }
}
