/*
 * Converts a shipment between its Realm storage form and the domain Shipment, including its
 * driver, truck and ordered stops, by passing those nested objects to the injected mappers. Status
 * is stored as a lowercase string and converted through two matching switches, which must stay in
 * step. Driver and truck may be absent on either side, but the stops list is iterated without a
 * null check in both directions.
 */
package com.quavelor.data.cache.mapper;

import com.quavelor.data.cache.model.RealmShipment;
import com.quavelor.data.cache.model.RealmStop;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;
import com.quavelor.domain.model.Stop;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RealmShipmentMapper {

    private final RealmDriverMapper realmDriverMapper;
    private final RealmTruckMapper realmTruckMapper;
    private final RealmStopMapper realmStopMapper;

    public RealmShipmentMapper(RealmDriverMapper realmDriverMapper,
                               RealmTruckMapper realmTruckMapper,
                               RealmStopMapper realmStopMapper) {
        this.realmDriverMapper = realmDriverMapper;
        this.realmTruckMapper = realmTruckMapper;
        this.realmStopMapper = realmStopMapper;
    }

    public Shipment map(RealmShipment realmShipment) {

        Shipment shipment = new Shipment();

        shipment.id = realmShipment.id;
        shipment.commodity = realmShipment.commodity;
        shipment.refNumber = realmShipment.refNumber;
        shipment.bolNumber = realmShipment.bolNumber;
        shipment.weight = realmShipment.weight;
        shipment.temperature = realmShipment.temperature;

        // A null status string throws NullPointerException from this switch. A string that matches
        // no case leaves shipment.status unassigned. For example, "proof_pending" becomes
        // ShipmentStatus.PROOF_PENDING.
        switch (realmShipment.status) {
            case "upcoming":
                shipment.status = ShipmentStatus.UPCOMING;
                break;
            case "ongoing":
                shipment.status = ShipmentStatus.ONGOING;
                break;
            case "proof_pending":
                shipment.status = ShipmentStatus.PROOF_PENDING;
                break;
            case "proof_submitted":
                shipment.status = ShipmentStatus.PROOF_SUBMITTED;
                break;
            case "proof_approved":
                shipment.status = ShipmentStatus.PROOF_APPROVED;
                break;
            case "paid":
                shipment.status = ShipmentStatus.PAID;
                break;
            case "canceled":
                shipment.status = ShipmentStatus.CANCELED;
                break;
            case "unknown":
                shipment.status = ShipmentStatus.UNKNOWN;
                break;
        }

        // A missing driver or truck leaves the matching domain field unset instead of passing null
        // to the nested mapper.
        if (realmShipment.driver != null) {
            shipment.driver = realmDriverMapper.map(realmShipment.driver);
        }

        if (realmShipment.truck != null) {
            shipment.truck = realmTruckMapper.map(realmShipment.truck);
        }

        // The list is sized to the stored list, and the loop keeps the stored order, so each stop
        // stays at the same position.
        List<Stop> stopList = new ArrayList<>(realmShipment.stops.size());

        for (RealmStop realmStop : realmShipment.stops) {
            Stop stop = realmStopMapper.map(realmStop);

            stopList.add(stop);
        }

        shipment.stops = stopList;

        return shipment;
    }

    public RealmShipment map(Shipment shipment) {
        RealmShipment output = new RealmShipment();

        output.weight = shipment.weight;
        output.temperature = shipment.temperature;

        // All eight ShipmentStatus constants have a case, and each string matches one in the
        // reverse switch, so every status round-trips. A null status throws NullPointerException.
        switch (shipment.status) {
            case UPCOMING:
                output.status = "upcoming";
                break;
            case ONGOING:
                output.status = "ongoing";
                break;
            case PROOF_PENDING:
                output.status = "proof_pending";
                break;
            case PROOF_SUBMITTED:
                output.status = "proof_submitted";
                break;
            case PROOF_APPROVED:
                output.status = "proof_approved";
                break;
            case PAID:
                output.status = "paid";
                break;
            case CANCELED:
                output.status = "canceled";
                break;
            case UNKNOWN:
                output.status = "unknown";
                break;
        }

        output.id = shipment.id;
        output.commodity = shipment.commodity;
        output.refNumber = shipment.refNumber;
        output.bolNumber = shipment.bolNumber;

        if (shipment.driver != null) {
            output.driver = realmDriverMapper.map(shipment.driver);
        }

        if (shipment.truck != null) {
            output.truck = realmTruckMapper.map(shipment.truck);
        }

        // A fresh RealmList is always assigned here. Stops are added in domain order, so the
        // reverse mapping restores the same sequence.
        output.stops = new RealmList<>();
        for (Stop stop : shipment.stops) {
            output.stops.add(realmStopMapper.map(stop));
        }

        return output;
    }

}
