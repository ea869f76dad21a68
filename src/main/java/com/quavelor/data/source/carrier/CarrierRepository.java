package com.quavelor.data.source.carrier;

import com.quavelor.account.models.Carrier;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * fetch goes to the network; createOrUpdate and fetchLocal use the stored copy.
 */
public interface CarrierRepository {

    Observable<Carrier> fetch();

    Observable<Carrier> createOrUpdate(Carrier carrier);

    /**
     * Runs on the subscribing thread and fails when no carrier is stored.
     */
    Single<Carrier> fetchLocal();
}
