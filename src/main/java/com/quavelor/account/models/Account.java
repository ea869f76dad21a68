package com.quavelor.account.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The signed-in driver, stored in Realm. The phone number identifies the driver, so storing the
 * account again replaces the earlier copy.
 */
@RealmClass
public class Account implements RealmModel {

    @PrimaryKey
    public String phoneNumber;
    public String email;
    public String firstName;
    public String lastName;
    public String appTrackerId;
    public String avatarUrl;
    /**
     * Null until saveAccountCarrier links the driver's carrier.
     */
    public Carrier carrier;
}
