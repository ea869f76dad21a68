/*
 * Realm-stored truck linked from RealmShipment; its boxed type may stay null.
 */
package com.quavelor.data.cache.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmTruck implements RealmModel {

    public long id;
    public String name;
    public Integer type;
}
