/*
 * Retrofit endpoint that posts a push token under /me; success carries no body to read.
 */
package com.quavelor.data.source.account;

import com.quavelor.data.entity.MobileDeviceTokenEntity;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MobileDeviceTokenAPI {

    @POST("/api/v2/me/device_tokens")
    Completable saveMobileDeviceToken(@Body MobileDeviceTokenEntity mobileDeviceToken);
}
