/*
 * Builds the reference text for a shipment header: a document number, the commodity and an
 * optional temperature.
 */
package com.quavelor.presentation.mapper;

import android.content.Context;

import com.quavelor.R;
import com.quavelor.domain.model.Shipment;
import com.quavelor.presentation.model.ShipmentReferenceViewModel;

public class ShipmentReferenceModelMapper {

    private final Context context;

    public ShipmentReferenceModelMapper(Context context) {
        this.context = context;
    }

    public ShipmentReferenceViewModel map(Shipment shipment) {

        ShipmentReferenceViewModel model = new ShipmentReferenceViewModel();

        // A BOL number takes precedence over the REF number; if the REF number is null, format
        // prints it as the text null.
        if (shipment.bolNumber != null) {
            model.documentNumber = String.format("BOL # %s", shipment.bolNumber);
        } else {
            model.documentNumber = String.format("REF # %s", shipment.refNumber);
        }

        if (shipment.commodity != null) {
            model.commodity = shipment.commodity;
        } else {
            model.commodity = context.getString(R.string.shipment_unknown_commodity);
        }

        // With no temperature the field stays unset; a present value is shown in degrees
        // Fahrenheit.
        if (shipment.temperature != null) {
            model.temperature = String.format("%s\u00b0F", shipment.temperature);
        }

        return model;
    }
}
