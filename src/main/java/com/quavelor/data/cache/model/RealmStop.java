/*
 * Realm-stored shipment stop with address, time window, check-in and check-out times, contact,
 * coordinates and detention data.
 */
package com.quavelor.data.cache.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmStop implements RealmModel {

    /**
     * RealmInteger wraps each accessorial int so the values fit in a RealmList of model objects.
     */
    public RealmList<RealmInteger> accessorials;
    public String address;
    public String windowStart;
    public String windowEnd;
    public String checkedInAt;
    public String checkedOutAt;
    public RealmContact contact;
    /**
     * Boxed so an absent value stays null and is not read as 0.
     */
    public Integer freeDetentionMinutes;
    public boolean isEligibleForDetention;
    public double latitude;
    public double longitude;
    public String timezone;
    public String city;
    public String state;
    public String zipcode;
    public int index;
}
