package com.quavelor.data.source.account;

import com.quavelor.account.models.MobileDeviceToken;

import io.reactivex.Completable;

public interface MobileDeviceTokenRepository {

    /**
     * Registers the device's push token for the signed-in driver.
     */
    Completable saveMobileDeviceToken(MobileDeviceToken mobileDeviceToken);
}
