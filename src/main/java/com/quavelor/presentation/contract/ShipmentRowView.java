/*
 * List row contract that displays one shipment's summary view model.
 */
package com.quavelor.presentation.contract;

import com.quavelor.presentation.model.ShipmentInfoViewModel;

public interface ShipmentRowView {

    void setShipment(ShipmentInfoViewModel model);
}
