/*
 * Realm-stored driver record that RealmShipment references through its driver field.
 */
package com.quavelor.data.cache.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmDriver implements RealmModel {

    public String id;
    public String name;
    public String phoneNumber;

}
