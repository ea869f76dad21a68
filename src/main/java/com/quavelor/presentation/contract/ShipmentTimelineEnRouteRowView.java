/*
 * Timeline row contract for the en-route segment, given the driver description model.
 */
package com.quavelor.presentation.contract;

import com.quavelor.presentation.model.EnRouteViewModel;

public interface ShipmentTimelineEnRouteRowView {

    void setModel(EnRouteViewModel model);
}
