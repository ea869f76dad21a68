/*
 * Maps shipments to list row summaries holding the first stop's date in that stop's time zone, the
 * start and end cities, and a pending POD flag.
 */
package com.quavelor.presentation.mapper;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;
import com.quavelor.domain.model.Stop;
import com.quavelor.presentation.model.ShipmentInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class ShipmentInfoModelMapper {

    public ShipmentInfoModelMapper() {
    }

    public ShipmentInfoViewModel map(Shipment shipment) {

        // The shipment must have at least one stop or get throws; with a single stop, the start
        // and end cities are the same.
        Stop firstStop = shipment.stops.get(0);
        Stop lastStop = shipment.stops.get(shipment.stops.size() - 1);

        ShipmentInfoViewModel model = new ShipmentInfoViewModel();

        // Month and day come from the first stop's window start in that stop's zone, so the shown
        // day can differ from the UTC day.
        DateTimeZone zone = DateTimeZone.forID(firstStop.timezone);

        model.id = shipment.id;
        model.month = DateTimeFormat.forPattern("MMM").print(firstStop.windowStart.withZone(zone));
        model.day = DateTimeFormat.forPattern("dd").print(firstStop.windowStart.withZone(zone));
        model.startCity = String.format("%s, %s", firstStop.city, firstStop.state);
        model.endCity = String.format("%s, %s", lastStop.city, lastStop.state);
        // Only PROOF_PENDING sets the flag; submitted or approved proofs do not.
        model.hasPendingPOD = shipment.status == ShipmentStatus.PROOF_PENDING;

        return model;
    }

    public List<ShipmentInfoViewModel> map(List<Shipment> items) {

        // Keeps the input order, with one model per shipment.
        List<ShipmentInfoViewModel> models = new ArrayList<>(items.size());

        for (Shipment shipment : items) {
            models.add(map(shipment));
        }

        return models;
    }
}
