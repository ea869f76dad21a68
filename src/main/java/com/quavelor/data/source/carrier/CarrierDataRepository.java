/*
 * Implements CarrierRepository over the /me/carrier endpoint and the Realm carrier store. A
 * fetched carrier is only mapped; it is stored once createOrUpdate is subscribed.
 */
package com.quavelor.data.source.carrier;

import com.quavelor.account.models.Carrier;
import com.quavelor.account.repository.CarrierRealmRepository;
import com.quavelor.data.entity.CarrierEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CarrierDataRepository implements CarrierRepository {

    private final CarrierAPI carrierAPI;
    /**
     * Each CarrierDataRepository creates its own store object with newInstance.
     */
    private final CarrierRealmRepository carrierRealmRepository = CarrierRealmRepository.newInstance();

    public CarrierDataRepository(CarrierAPI carrierAPI) {
        this.carrierAPI = carrierAPI;
    }

    @Override
    public Observable<Carrier> fetch() {
        return carrierAPI.fetch()
                .map(envelope -> map(envelope.data))
                .toObservable();
    }

    @Override
    public Observable<Carrier> createOrUpdate(Carrier carrier) {
        return Observable.fromCallable(() -> carrierRealmRepository.createOrUpdate(carrier));
    }

    @Override
    public Single<Carrier> fetchLocal() {
        // A null from getFirst leaves the Maybe empty, and toSingle turns that into
        // NoSuchElementException.
        return Maybe.fromCallable(carrierRealmRepository::getFirst).toSingle();
    }

    private Carrier map(CarrierEntity entity) {
        // The service's id becomes the Realm primary key of the stored carrier.
        Carrier carrier = new Carrier();
        carrier.id = entity.id;
        carrier.name = entity.name;
        carrier.mcNumber = entity.mcNumber;
        return carrier;
    }
}
