/*
 * Cached shipment keyed by id, linking one driver, one truck and a list of stops.
 */
package com.quavelor.data.cache.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmShipment implements RealmModel {

    /**
     * As the primary key, Realm keeps at most one shipment per id.
     */
    @PrimaryKey
    public String id;
    public String refNumber;
    public RealmDriver driver;
    public String status;
    public RealmTruck truck;
    public String commodity;
    /**
     * Boxed so a missing temperature stays null, while weight defaults to 0.
     */
    public Integer temperature;
    public int weight;
    public String bolNumber;
    public RealmList<RealmStop> stops;
}
