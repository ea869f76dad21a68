/*
 * Wraps the carrier's name in a view model; nothing else from the carrier is carried over.
 */
package com.quavelor.presentation.mapper;

import com.quavelor.account.models.Carrier;
import com.quavelor.presentation.model.CarrierInfoViewModel;

public class CarrierModelDataMapper {

    public CarrierModelDataMapper() {
    }

    public CarrierInfoViewModel map(Carrier carrier) {
        return new CarrierInfoViewModel(carrier.name);
    }
}
