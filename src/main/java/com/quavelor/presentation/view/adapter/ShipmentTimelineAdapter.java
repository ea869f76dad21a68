/*
 * Serves a shipment timeline list. The presenter decides the row count, each row's type and each
 * row's contents, and this adapter only maps type numbers to holders and passes binding back to
 * the presenter. RecyclerView calls getItemCount and getItemViewType, then onCreateViewHolder with
 * that type, then onBindViewHolder with the holder and position.
 */
package com.quavelor.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quavelor.presentation.contract.ShipmentTimelineCheckInRowView;
import com.quavelor.presentation.contract.ShipmentTimelineCheckOutRowView;
import com.quavelor.presentation.contract.ShipmentTimelineEnRouteRowView;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;
import com.quavelor.presentation.view.view_holder.ShipmentTimelineCheckInListItem;
import com.quavelor.presentation.view.view_holder.ShipmentTimelineCheckOutListItem;
import com.quavelor.presentation.view.view_holder.ShipmentTimelineDocumentsButtonListItem;
import com.quavelor.presentation.view.view_holder.ShipmentTimelineEnRouteListItem;

public class ShipmentTimelineAdapter extends RecyclerView.Adapter {

    private final ShipmentTimelinePresenter presenter;

    public ShipmentTimelineAdapter(ShipmentTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Must return 0 to 3, since onCreateViewHolder throws for any other type.
        return presenter.getViewTypeAtPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Taken from the parent on each call, so holders inflate with the RecyclerView's own
        // context.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // 0: en route, 1: check-in, 2: check-out, 3: documents button
        switch (viewType) {
            case 0:
                return ShipmentTimelineEnRouteListItem.create(inflater, viewGroup, presenter);
            case 1:
                return ShipmentTimelineCheckInListItem.create(inflater, viewGroup, presenter);
            case 2:
                return ShipmentTimelineCheckOutListItem.create(inflater, viewGroup, presenter);
            case 3:
                // This holder gets no presenter and matches none of the checks in
                // onBindViewHolder, so it is never bound.
                return ShipmentTimelineDocumentsButtonListItem.create(inflater, viewGroup);
            default:
                throw new RuntimeException("Cannot create view holder without a viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The first matching interface wins. The en route row is bound without a position, while
        // check-in and check-out rows get the position so the presenter can pick that row's data.
        if (viewHolder instanceof ShipmentTimelineEnRouteRowView) {
            presenter.onBindEnRouteRowView((ShipmentTimelineEnRouteRowView) viewHolder);
        } else if (viewHolder instanceof ShipmentTimelineCheckInRowView) {
            presenter.onBindCheckInRowViewAtPosition((ShipmentTimelineCheckInRowView) viewHolder, position);
        } else if (viewHolder instanceof ShipmentTimelineCheckOutRowView) {
            presenter.onBindCheckOutRowViewAtPosition((ShipmentTimelineCheckOutRowView) viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getRowsCount();
    }
}
