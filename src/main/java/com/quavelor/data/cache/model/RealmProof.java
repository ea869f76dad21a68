/*
 * Realm-persisted proof record with an id, name, url and two integer codes.
 */
package com.quavelor.data.cache.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmProof implements RealmModel {
    public String id;
    public String name;
    /**
     * Primitive ints, so Realm stores these as required and unset values read as 0.
     */
    public int state;
    public int type;
    public String url;
}
