/*
 * Implements Repository for one Realm model class on the default Realm. Reads return managed
 * objects from that instance. Removals and writes each open the default instance, work inside a
 * transaction and close it, and the create-or-update methods hand back detached copies. getById
 * needs T to have a field named id.
 */
package com.quavelor.common.repository;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

public abstract class RealmRepository<T extends RealmModel> implements Repository<T>  {
    private Class<T> clazz;

    public RealmRepository(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public List<T> getAll() {
        // Returns a live RealmResults tied to this thread's Realm, not a copy, so it reflects
        // later writes.
        return Realm.getDefaultInstance()
                .where(clazz)
                .findAll();
    }

    @Override
    public T getFirst() {
        return Realm.getDefaultInstance()
                .where(clazz)
                .findFirst();
    }

    @Override
    public T getById(int id) {
        // Returns null when no row has that id.
        return Realm.getDefaultInstance()
                .where(clazz)
                .equalTo("id", id)
                .findFirst();
    }

    @Override
    public void removeAll() {
        final Realm realm = Realm.getDefaultInstance();

        // The query runs before the transaction starts, and deleting through the live results
        // removes every current row of the class.
        final RealmResults<T> results = realm.where(clazz).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    @Override
    public void remove(T entity) {
        // Realm allows deletes only inside a transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmObject.deleteFromRealm(entity);
            }
        });
        realm.close();
    }

    @Override
    public void removeNotInList(List<T> newList) {
        // These are two separate transactions, so the class is briefly empty between them. An
        // empty list leaves the class empty.
        removeAll();
        createOrUpdateAll(newList);
    }

    @Override
    public T createOrUpdate(T entity) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Replaces the stored row that has the same primary key, so T needs a primary key. The
        // detached copy stays readable once the Realm is closed.
        entity = realm.copyFromRealm(realm.copyToRealmOrUpdate(entity));

        realm.commitTransaction();
        realm.close();

        return entity;
    }

    @Override
    public List<T> createOrUpdateAll(List<T> entities) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        List<T> detachedEntities = realm.copyFromRealm(realm.copyToRealmOrUpdate(entities));

        realm.commitTransaction();
        realm.close();
        return detachedEntities;
    }

    /**
     * Deletes every object of every class, not just T, on a background thread, and returns before
     * the deletion has finished.
     */
    public static void implode() {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }
}
