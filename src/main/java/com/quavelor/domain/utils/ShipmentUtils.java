/*
 * Classifies a shipment by its status field into four groups: upcoming, ongoing, finished (any
 * proof state or paid) and canceled.
 */
package com.quavelor.domain.utils;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;

public class ShipmentUtils {

    public static boolean isUpcoming(Shipment shipment) {
        return shipment.status == ShipmentStatus.UPCOMING;
    }

    public static boolean isCanceled(Shipment shipment) {
        // UNKNOWN also counts as canceled, so a shipment with an unrecognized status still falls
        // into a group.
        return shipment.status == ShipmentStatus.CANCELED || shipment.status == ShipmentStatus.UNKNOWN;
    }

    public static boolean isFinished(Shipment shipment) {
        return shipment.status == ShipmentStatus.PROOF_PENDING || shipment.status == ShipmentStatus.PROOF_SUBMITTED
                || shipment.status == ShipmentStatus.PROOF_APPROVED || shipment.status == ShipmentStatus.PAID;
    }

    public static boolean isHappening(Shipment shipment) {
        return shipment.status == ShipmentStatus.ONGOING;
    }
}
