/*
 * Builds the en-route row description that names the driver and the truck, worded in the future
 * tense for upcoming shipments and the present tense otherwise.
 */
package com.quavelor.presentation.mapper;

import android.content.Context;

import com.quavelor.R;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;
import com.quavelor.domain.utils.ShipmentUtils;
import com.quavelor.presentation.model.EnRouteViewModel;

public class EnRouteModelMapper {

    private final Context context;

    public EnRouteModelMapper(Context context) {
        this.context = context;
    }

    public EnRouteViewModel map(Shipment shipment, Stop stop) {

        // A missing driver or truck falls back to a generic localized word, so the template always
        // gets two strings.
        String driverName = shipment.driver != null ? shipment.driver.name : context.getString(R.string.driver);
        String truckName = shipment.truck != null ? shipment.truck.name : context.getString(R.string.the_truck);

        EnRouteViewModel model = new EnRouteViewModel();

        // Both templates take the driver name first and the truck name second.
        model.description = String.format(
                ShipmentUtils.isUpcoming(shipment)
                        ? context.getString(R.string.shipment_timeline_driver_will_drive)
                        : context.getString(R.string.shipment_timeline_driver_is_driving),
                driverName,
                truckName
        );

        return model;
    }
}
