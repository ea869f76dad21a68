/*
 * Joins the shipment API to a local ShipmentCache. Network reads are mapped from entities to
 * domain Shipments and written to the cache as Realm models. Cache reads map those models back.
 * Start, check-in and check-out post a state change, then refetch the shipment from the server and
 * cache that fresh copy.
 */
package com.quavelor.data.source.shipment;

import com.quavelor.data.cache.ShipmentCache;
import com.quavelor.data.cache.mapper.RealmShipmentMapper;
import com.quavelor.data.cache.model.RealmShipment;
import com.quavelor.data.entity.ShipmentChangeStateEntity;
import com.quavelor.data.entity.StopChangeStateEntity;
import com.quavelor.data.mapper.ShipmentEntityMapper;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;
import com.quavelor.domain.model.Stop;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ShipmentDataRepository implements ShipmentRepository {

    private final ShipmentAPI shipmentAPI;
    private final ShipmentEntityMapper shipmentEntityMapper;
    private final ShipmentCache shipmentCache;
    private final RealmShipmentMapper realmShipmentMapper;

    public ShipmentDataRepository(ShipmentAPI shipmentAPI, ShipmentEntityMapper shipmentEntityMapper, RealmShipmentMapper realmShipmentMapper) {
        this.shipmentAPI = shipmentAPI;
        // The cache is built here rather than injected, so each repository has its own
        // ShipmentCache object.
        this.shipmentCache = new ShipmentCache();
        this.shipmentEntityMapper = shipmentEntityMapper;
        this.realmShipmentMapper = realmShipmentMapper;
    }

    @Override
    public Single<List<Shipment>> fetch() {
        return shipmentAPI.fetch()
            .map(data -> data.data)
            .map(shipmentEntityMapper::map)
            .flatMap(shipments -> {
                // This inner chain is synchronous, so the cache write finishes before the list is
                // emitted. Its errors are swallowed, so a failed cache write still lets fetch()
                // succeed.
                Observable
                    .fromIterable(shipments)
                    .map(realmShipmentMapper::map)
                    .toList()
                    .subscribe(shipmentCache::save, t -> {
                        //Cache error, it doesnt crash the flow
                    });

                return Single.just(shipments);
            });
    }

    @Override
    public Single<List<Shipment>> fetchCache() {
        // getAll() runs as soon as fetchCache() is called, not when the Single is subscribed.
        return Observable.fromIterable(shipmentCache.getAll())
                .map(realmShipmentMapper::map)
                .toList();
    }

    @Override
    public Single<Shipment> fetchById(String id) {
        // The cache lookup also runs at call time; in RxJava 2, Single.just throws
        // NullPointerException right away if getById returns null.
        return Single.just(shipmentCache.getById(id))
                .map(realmShipmentMapper::map);
    }

    @Override
    public Completable save(List<Shipment> shipments) {
        return Completable
            .create(emitter -> {
                try {
                    // The cache is cleared first so shipments missing from the new list disappear.
                    // If mapping then throws, the cache stays empty and the error is emitted.
                    shipmentCache.removeAll();
                    List<RealmShipment> realmShipments = new ArrayList<>(shipments.size());

                    for (Shipment shipment : shipments) {
                        realmShipments.add(realmShipmentMapper.map(shipment));
                    }

                    shipmentCache.save(realmShipments);
                    emitter.onComplete();
                }
                catch (Exception e) {
                    emitter.onError(e);
                }
            });
    }



    @Override
    public Single<Shipment> startShipment(Shipment shipment) {
        // andThen subscribes the refetch only after the POST completes, so a failed POST skips
        // both the refetch and the cache update.
        return shipmentAPI
            .startShipment(shipment.id, new ShipmentChangeStateEntity())
            .andThen(
                shipmentAPI.fetchById(shipment.id)
                .map(d -> d.data)
                .map(shipmentEntityMapper::map)
                .doOnSuccess(s -> {
                    RealmShipment realmShipment = realmShipmentMapper.map(s);
                    // Only this one shipment is written, and the other cached shipments are left
                    // as they were.
                    shipmentCache.save(realmShipment);
                })
            );
    }

    @Override
    public Single<Shipment> checkIn(Shipment shipment, Stop stop) {
        StopChangeStateEntity stopChangeState = new StopChangeStateEntity();
        // The server's state value for arriving at a stop.
        stopChangeState.state = "checked_in";
        return shipmentAPI
                .changeStopState(shipment.id, stop.index, stopChangeState)
                .andThen(shipmentAPI
                        .fetchById(shipment.id)
                        .map(d -> d.data)
                        .map(shipmentEntityMapper::map)
                        .doOnSuccess(s -> {
                            RealmShipment realmShipment = realmShipmentMapper.map(s);
                            shipmentCache.save(realmShipment);
                        })
                        );
    }

    @Override
    public Single<Shipment> checkOut(Shipment shipment, Stop stop) {
        StopChangeStateEntity stopChangeState = new StopChangeStateEntity();
        // Check-out sends "delivered" for the stop, with the same refetch-and-cache sequence as
        // check-in.
        stopChangeState.state = "delivered";
        return shipmentAPI
                .changeStopState(shipment.id, stop.index, stopChangeState)
                .andThen((shipmentAPI
                        .fetchById(shipment.id))
                        .map(d -> d.data)
                        .map(shipmentEntityMapper::map)
                        .doOnSuccess(s -> {
                            RealmShipment realmShipment = realmShipmentMapper.map(s);
                            shipmentCache.save(realmShipment);
                        })
                        );
    }

    @Override
    public Single<Long> fetchNotEndedShipmentsCount() {
        // Counts from a fresh network fetch, which also refreshes the cache, not from cached data.
        // For example, the statuses UPCOMING, ONGOING and a third status count as 2.
        return fetch()
                .flatMapObservable(Observable::fromIterable)
                .filter(shipment -> shipment.status == ShipmentStatus.UPCOMING || shipment.status == ShipmentStatus.ONGOING)
                .count();
    }
}
