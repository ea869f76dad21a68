/*
 * Timeline row contract for check-in, which is handed a stop view model.
 */
package com.quavelor.presentation.contract;

import com.quavelor.presentation.model.StopViewModel;

public interface ShipmentTimelineCheckInRowView {

    void setStop(StopViewModel stop);
}
