/*
 * Stores and reads RealmShipment objects in the default Realm. Both save methods write inside a
 * transaction, close the Realm and return detached copies. getById and getAll return live objects
 * from a Realm instance they leave open, so those results are usable only while that instance
 * stays open, on the thread that opened it.
 */
package com.quavelor.data.cache;

import com.quavelor.data.cache.model.RealmShipment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ShipmentCache {

    public RealmShipment save(RealmShipment realmShipment) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // Overwrites a stored shipment with the same primary key instead of adding a duplicate.
        // The returned object is a detached copy, readable once the Realm is closed.
        realmShipment = realm.copyFromRealm(realm.copyToRealmOrUpdate(realmShipment));

        realm.commitTransaction();

        realm.close();

        return realmShipment;
    }

    public List<RealmShipment> save(List<RealmShipment> realmShipments) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // Applies the same upsert and detach as the single-object save to each element. Entries
        // that share a primary key update one stored object.
        realmShipments = realm.copyFromRealm(realm.copyToRealmOrUpdate(realmShipments));

        realm.commitTransaction();

        realm.close();

        return realmShipments;
    }

    public RealmShipment getById(String id) {

        Realm realm = Realm.getDefaultInstance();

        // findFirst yields null when no stored shipment has this id.
        RealmShipment realmShipment = realm
                .where(RealmShipment.class)
                .equalTo("id", id)
                .findFirst();

        return realmShipment;
    }

    public List<RealmShipment> getAll() {

        Realm realm = Realm.getDefaultInstance();

        // Returns a live RealmResults. An empty store gives an empty list, not null.
        return realm.where(RealmShipment.class).findAll();
    }

    public void removeAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmShipment> realmShipmentList = realm.where(RealmShipment.class).findAll();

        // The query runs before the transaction. The deletion of every match happens inside
        // executeTransaction, which commits it before the Realm is closed.
        realm.executeTransaction(realm1 -> realmShipmentList.deleteAllFromRealm());
        realm.close();
    }

}
