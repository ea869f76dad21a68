/*
 * Timeline row contract for check-out, given the model that CheckOutModelMapper builds.
 */
package com.quavelor.presentation.contract;

import com.quavelor.presentation.model.CheckOutViewModel;

public interface ShipmentTimelineCheckOutRowView {

    void setModel(CheckOutViewModel model);
}
