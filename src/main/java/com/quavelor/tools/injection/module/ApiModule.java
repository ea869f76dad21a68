/*
 * Turns the one Retrofit instance into six endpoint interfaces. Each provision is @Singleton, so
 * the application reuses a single proxy per interface, bound to whatever base URL and client that
 * Retrofit was built with.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.account.AccountAPI;
import com.quavelor.data.source.account.MobileDeviceTokenAPI;
import com.quavelor.data.source.authentication.AuthenticationAPI;
import com.quavelor.data.source.carrier.CarrierAPI;
import com.quavelor.data.source.shipment.ShipmentAPI;
import com.quavelor.data.source.tracking.TrackingAPI;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApiModule {

    @Provides
    @Singleton
    AuthenticationAPI provideAuthenticationAPI(Retrofit retrofit) {
        // Retrofit.create builds a dynamic proxy that maps each annotated interface method to an
        // HTTP call. It throws IllegalArgumentException if the argument is not a valid interface.
        return retrofit.create(AuthenticationAPI.class);
    }

    @Provides
    @Singleton
    AccountAPI provideAccountAPI(Retrofit retrofit) {
        return retrofit.create(AccountAPI.class);
    }

    @Provides
    @Singleton
    MobileDeviceTokenAPI provideMobileDeviceTokenAPI(Retrofit retrofit) {
        return retrofit.create(MobileDeviceTokenAPI.class);
    }

    @Provides
    @Singleton
    CarrierAPI provideCarrierAPI(Retrofit retrofit) {
        return retrofit.create(CarrierAPI.class);
    }

    @Provides
    @Singleton
    TrackingAPI provideTrackingAPI(Retrofit retrofit) {
        return retrofit.create(TrackingAPI.class);
    }

    @Provides
    @Singleton
    ShipmentAPI provideShipmentAPI(Retrofit retrofit) {
        return retrofit.create(ShipmentAPI.class);
    }

}
