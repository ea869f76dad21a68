/*
 * Converts the app's MobileDeviceToken into its wire entity with the injected mapper and posts it
 * through MobileDeviceTokenAPI.
 */
package com.quavelor.data.source.account;

import com.quavelor.account.models.MobileDeviceToken;
import com.quavelor.data.mapper.MobileDeviceTokenEntityDataMapper;

import io.reactivex.Completable;

public class MobileDeviceTokenDataRepository implements MobileDeviceTokenRepository {

    private final MobileDeviceTokenAPI mobileDeviceTokenAPI;
    private final MobileDeviceTokenEntityDataMapper mapper;

    public MobileDeviceTokenDataRepository(MobileDeviceTokenAPI mobileDeviceTokenAPI, MobileDeviceTokenEntityDataMapper mapper) {
        this.mobileDeviceTokenAPI = mobileDeviceTokenAPI;
        this.mapper = mapper;
    }

    @Override
    public Completable saveMobileDeviceToken(MobileDeviceToken mobileDeviceToken) {
        // The mapping runs when this method is called, but the request is sent only on
        // subscription. A failed request errors the Completable.
        return mobileDeviceTokenAPI.saveMobileDeviceToken(mapper.map(mobileDeviceToken));
    }
}
