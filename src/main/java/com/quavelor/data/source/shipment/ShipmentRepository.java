/*
 * Contract for reading shipments from the network or the cache and saving a list. It also changes
 * shipment or stop state, returning the updated Shipment, and counts shipments that have not
 * ended.
 */
package com.quavelor.data.source.shipment;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ShipmentRepository {

    Single<List<Shipment>> fetch();
    Single<List<Shipment>> fetchCache();

    Single<Shipment> fetchById(String shipmentId);

    Completable save(List<Shipment> shipments);

    Single<Shipment> startShipment(Shipment shipment);

    Single<Shipment> checkIn(Shipment shipment, Stop stop);

    Single<Shipment> checkOut(Shipment shipment, Stop stop);

    Single<Long> fetchNotEndedShipmentsCount();
}
