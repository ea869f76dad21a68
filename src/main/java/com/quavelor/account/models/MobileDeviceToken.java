package com.quavelor.account.models;

/**
 * The push token the device received, registered with the service so it can send this driver
 * notifications.
 */
public class MobileDeviceToken {

    public String token;

    public MobileDeviceToken(String token) {
        this.token = token;
    }
}
