/*
 * Shows one check-in stop in the shipment timeline and reports its two buttons to the timeline
 * presenter. create inflates the row, and the constructor keeps the presenter and binds the city,
 * address, date and time window views. setStop fills those texts, then calls the shared bind();
 * getState hands the stop's state to the base class. Both click handlers send only the stop's
 * index.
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
import com.quavelor.presentation.contract.ShipmentTimelineCheckInRowView;
import com.quavelor.presentation.model.StopStateViewModel;
import com.quavelor.presentation.model.StopViewModel;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;

public class ShipmentTimelineCheckInListItem extends ShipmentTimelineListItem implements ShipmentTimelineCheckInRowView {

    private StopViewModel stop;
    /**
     * Kept from creation and shared by both click handlers; it is never replaced when the holder
     * is recycled.
     */
    private ShipmentTimelinePresenter presenter;

    @BindView(R.id.shipment_timeline_check_in_list_item_city) TextView cityTextView;
    @BindView(R.id.shipment_timeline_check_in_list_item_address) TextView addressTextView;
    @BindView(R.id.shipment_timeline_check_in_list_item_date) TextView dateTextView;
    @BindView(R.id.shipment_timeline_check_in_list_item_time_window) TextView timeWindowTextView;

    private ShipmentTimelineCheckInListItem(View itemView, ShipmentTimelinePresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        ButterKnife.bind(this, itemView);
    }

    public static ShipmentTimelineCheckInListItem create(LayoutInflater inflater, ViewGroup parent, ShipmentTimelinePresenter presenter) {
        View itemView = inflater.inflate(R.layout.shipment_timeline_check_in_list_item, parent, false);
        return new ShipmentTimelineCheckInListItem(itemView, presenter);
    }
    @Override
    public void setStop(StopViewModel stop) {
        // Assigned first, so anything bind() does through getState sees this row's stop and not
        // the one shown before recycling.
        this.stop = stop;

        cityTextView.setText(stop.city);
        addressTextView.setText(stop.address);
        dateTextView.setText(stop.date);
        timeWindowTextView.setText(stop.timeRange);

        // Runs after the texts are set, once the stop for getState is already stored.
        bind();
    }

    @OnClick(R.id.shipment_timeline_list_item_status_button)
    public void onCheckInButtonClicked() {
        // Needs setStop to have run, since stop is dereferenced; the presenter gets only
        // stop.index, not the model.
        presenter.onCheckInButtonClicked(stop.index);
    }

    @OnClick(R.id.shipment_timeline_list_item_map_icon)
    public void onStopDetailsViewClicked() {
        // Shares the index-only rule with the check-in handler; the map icon and status button ids
        // come from the list item layout shared by timeline rows.
        presenter.onStopDetailsViewClicked(stop.index);
    }

    @Override
    protected StopStateViewModel getState() {
        // Reads the state of the stop last passed to setStop.
        return stop.state;
    }
}
