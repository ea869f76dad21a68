/*
 * Converts a ShipmentEntity into a domain Shipment by copying plain fields, turning the status
 * string into a ShipmentStatus, and handing driver, truck and stops to the injected mappers. The
 * list overload passes each entity, in order, through the single-item method.
 */
package com.quavelor.data.mapper;

import com.quavelor.data.entity.ShipmentEntity;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;

import java.util.ArrayList;
import java.util.List;

public class ShipmentEntityMapper {

    private final DriverEntityMapper driverEntityMapper;
    private final TruckEntityMapper truckEntityMapper;
    private final StopEntityMapper stopEntityMapper;

    public ShipmentEntityMapper(DriverEntityMapper driverEntityMapper,
                                TruckEntityMapper truckEntityMapper,
                                StopEntityMapper stopEntityMapper) {
        this.driverEntityMapper = driverEntityMapper;
        this.truckEntityMapper = truckEntityMapper;
        this.stopEntityMapper = stopEntityMapper;
    }

    public Shipment map(ShipmentEntity entity) {
        Shipment shipment = new Shipment();
        shipment.id = entity.id;
        shipment.weight = entity.weight;
        shipment.temperature = entity.temperature;
        shipment.commodity = entity.commodity;
        shipment.refNumber = entity.refNumber;
        shipment.bolNumber = entity.bolNumber;

        // entity.status must be non-null, since a switch on a null string throws
        // NullPointerException; any unlisted value, including a different case such as "Paid",
        // maps to UNKNOWN.
        switch (entity.status) {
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
            default:
                shipment.status = ShipmentStatus.UNKNOWN;
                break;
        }

        // Driver and truck are optional; a null entity leaves the domain field unset.
        if (entity.driver != null) {
            shipment.driver = driverEntityMapper.map(entity.driver);
        }

        if (entity.truck != null) {
            shipment.truck = truckEntityMapper.map(entity.truck);
        }

        // Stops are not null-checked, so entity.stops must be present; an empty list gives an
        // empty stop list.
        shipment.stops = stopEntityMapper.map(entity.stops);

        return shipment;
    }

    public List<Shipment> map(List<ShipmentEntity> entityList) {
        // Sized to the input, and the output keeps input order; a null list throws.
        List<Shipment> shipmentList = new ArrayList<>(entityList.size());
        for (ShipmentEntity shipmentEntity : entityList) {
            shipmentList.add(map(shipmentEntity));
        }
        return shipmentList;
    }

}
