/*
 * View contract for the shipment list: it shows the items, an empty state or an error, or opens
 * one shipment by its identifier.
 */
package com.quavelor.presentation.contract;

public interface ShipmentsListView {

    void showShipments();

    void showEmptyShipmentsView();

    void showFetchShipmentsError();

    void showShipmentDetails(String identifier);
}
