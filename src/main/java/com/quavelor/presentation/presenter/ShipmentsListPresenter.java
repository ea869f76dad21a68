/*
 * Drives a shipments list screen: resume() loads a cached list and then a remote list, and each
 * successful result is split by status into current and past groups and flattened into one list of
 * header and shipment rows. A list adapter reads that row list through the count, view-type and
 * bind methods, so every position it uses must come from the latest rebuild. A non-empty remote
 * result is also written back to the cache and reported as a tracking event. setView() must be
 * called before resume(), because every callback reports straight to the view, and destroy()
 * disposes all four use cases.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.auth.models.AccessToken;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;
import com.quavelor.domain.use_case.FetchShipmentsCache;
import com.quavelor.domain.use_case.FetchShipmentsList;
import com.quavelor.domain.use_case.SaveShipments;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.domain.use_case.UseCase;
import com.quavelor.presentation.contract.ShipmentPastHeaderView;
import com.quavelor.presentation.contract.ShipmentRowView;
import com.quavelor.presentation.contract.ShipmentsListView;
import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ShipmentsListPresenter {

    /**
     * Stays null until setView(); callbacks that fire before then would throw a
     * NullPointerException.
     */
    private ShipmentsListView view;

    private final FetchShipmentsList fetchShipmentsList;
    private final FetchShipmentsCache fetchShipmentsCache;
    private final SaveShipments saveShipments;
    private final TrackEvent trackEvent;
    private final ShipmentInfoModelMapper mapper;

    /**
     * Rows in display order; formatShipmentsData replaces the whole list rather than editing it,
     * so the adapter always sees one complete build.
     */
    private List<ShipmentsContent> shipmentsContents;

    /**
     * HEADER_CURRENT and HEADER_PAST are public so the view can pick header layouts, while
     * SHIPMENT stays private and any other value means a shipment row.
     */
    public static final int HEADER_CURRENT          = 0;
    public static final int HEADER_PAST             = 1;
    private static final int SHIPMENT               = 2;

    @Inject
    ShipmentsListPresenter(FetchShipmentsList fetchShipmentsList, FetchShipmentsCache fetchShipmentsCache, SaveShipments saveShipments,
                           TrackEvent trackEvent, ShipmentInfoModelMapper mapper) {

        this.fetchShipmentsList = fetchShipmentsList;
        this.fetchShipmentsCache = fetchShipmentsCache;
        this.saveShipments = saveShipments;
        this.trackEvent = trackEvent;
        this.mapper = mapper;
        this.shipmentsContents = new ArrayList<>();
    }

    public void setView(ShipmentsListView view) {
        this.view = view;
    }

    /**
     * Without an access token nothing is fetched and the current rows stay as they are. Both
     * requests are started back to back; whichever callback finishes last decides the rows, since
     * each rebuild replaces the list.
     */
    public void resume() {
        // make sure the user is logged in
        if(AccessToken.getCurrentAccessToken() == null) {
            return;
        }

        fetchShipmentsCache();
        fetchShipmentsList();
    }

    /**
     * Disposes the use cases in a fixed order; after this, pending callbacks from the fetches are
     * expected not to reach the view.
     */
    public void destroy() {
        fetchShipmentsList.dispose();
        fetchShipmentsCache.dispose();
        saveShipments.dispose();
        trackEvent.dispose();
    }

    public int getShipmentsRowsCount() {
        return shipmentsContents.size();
    }

    /**
     * Position must lie between 0 and getShipmentsRowsCount() - 1, otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public int getShipmentViewTypeAtPosition(int position) {
        return shipmentsContents.get(position).viewType;
    }

    public void onBindShipmentRowViewAtPosition(ShipmentRowView rowView, int position) {
        ShipmentsContent content = shipmentsContents.get(position);
        // Header rows carry null data, so the instanceof check fails and nothing is bound for
        // them.
        if(content.data instanceof Shipment) {
            Shipment shipment = (Shipment) content.data;
            rowView.setShipment(mapper.map(shipment));
        }
    }

    public void onBindShipmentPastHeaderView(ShipmentPastHeaderView view) {
        // The count is recomputed from the rows on every bind, so it reflects the latest rebuild.
        view.setMissingPODs(getMissingPODsCount());
    }

    public void onShipmentRowClicked(String shipmentId) {
        view.showShipmentDetails(shipmentId);
    }

    private void fetchShipmentsCache() {
        UseCase.Callback<List<Shipment>> callback = new UseCase.Callback<List<Shipment>>() {
            @Override
            public void onComplete(List<Shipment> result) {
                // An empty or null cache does nothing, leaving it to the remote fetch to show
                // either shipments or the empty view.
                if(result != null && result.size() > 0) {
                    formatShipmentsData(result);
                    view.showShipments();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.showFetchShipmentsError();
            }
        };

        fetchShipmentsCache.execute(callback, null);
    }

    private void fetchShipmentsList() {
        UseCase.Callback<List<Shipment>> callback = new UseCase.Callback<List<Shipment>>() {
            @Override
            public void onComplete(List<Shipment> result) {
                // The empty view is shown but the existing rows are kept, so the adapter may still
                // hold rows from an earlier cache result.
                if(result == null || result.size() == 0) {
                    view.showEmptyShipmentsView();
                } else {
                    // Saving and tracking pass a null callback, so their outcome is not observed
                    // here and does not block display.
                    saveShipments.execute(null, new SaveShipments.SaveShipmentsParams(result));

                    trackEvent.execute(null, new TrackEvent.Params("Shipments List", null));

                    formatShipmentsData(result);
                    view.showShipments();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.showFetchShipmentsError();
            }
        };

        fetchShipmentsList.execute(callback, null);
    }

    /**
     * Example: statuses ONGOING, PAID, UPCOMING, PROOF_PENDING give six rows: HEADER_CURRENT,
     * ONGOING, UPCOMING, HEADER_PAST, PAID, PROOF_PENDING. A header is added only when its group
     * is non-empty, and shipments whose status is in neither group are dropped.
     */
    private void formatShipmentsData(List<Shipment> list) {
        List<Shipment> currentShipments = getCurrentShipments(list);
        List<Shipment> pastShipments = getPastShipments(list);
        shipmentsContents = new ArrayList<>();

        for(int i=0; i< currentShipments.size(); i++) {
            if(i == 0) shipmentsContents.add(new ShipmentsContent(HEADER_CURRENT, null));

            shipmentsContents.add(new ShipmentsContent(SHIPMENT, currentShipments.get(i)));
        }

        for(int i=0; i< pastShipments.size(); i++) {
            if(i == 0) shipmentsContents.add(new ShipmentsContent(HEADER_PAST, null));

            shipmentsContents.add(new ShipmentsContent(SHIPMENT, pastShipments.get(i)));
        }
    }

    private List<Shipment> getCurrentShipments(List<Shipment> list) {
        List<Shipment> currentList = new ArrayList<>();
        // Keeps the input order; a status appearing in neither this list nor the past list removes
        // the shipment from the screen.
        List<ShipmentStatus> statusList = Arrays.asList(ShipmentStatus.UPCOMING, ShipmentStatus.ONGOING);

        for(Shipment shipment : list) {
            if(statusList.contains(shipment.status)) {
                currentList.add(shipment);
            }
        }

        return currentList;
    }

    private List<Shipment> getPastShipments(List<Shipment> list) {
        List<Shipment> pastList = new ArrayList<>();
        List<ShipmentStatus> statusList = Arrays.asList(
                ShipmentStatus.PROOF_PENDING,
                ShipmentStatus.PROOF_SUBMITTED,
                ShipmentStatus.PROOF_APPROVED,
                ShipmentStatus.PAID
        );

        for(Shipment shipment : list) {
            if(statusList.contains(shipment.status)) {
                pastList.add(shipment);
            }
        }

        return pastList;
    }

    /**
     * The cast relies on formatShipmentsData building every SHIPMENT row with a Shipment; with the
     * six-row example above the result is 1.
     */
    private int getMissingPODsCount() {
        int count = 0;

        for (ShipmentsContent content : shipmentsContents) {
            if (content.viewType == SHIPMENT && ((Shipment)content.data).status == ShipmentStatus.PROOF_PENDING) {
                count++;
            }
        }

        return count;
    }

    /**
     * A non-static inner class used with its raw type, so data is read as Object and callers check
     * or cast it.
     */
    private class ShipmentsContent<T> {

        final int viewType;
        final T data;

        ShipmentsContent(int viewType, T data) {
            this.viewType = viewType;
            this.data = data;
        }
    }
}
