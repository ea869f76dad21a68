/*
 * Binds each repository interface to its data-backed implementation for Dagger. Each one is built
 * from its remote API and, where needed, entity mappers supplied by the graph. Every method is
 * marked @Singleton, so within a Singleton-scoped component each repository is created once and
 * shared. The methods hold no state; they only pass their arguments to the constructors.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmShipmentMapper;
import com.quavelor.data.mapper.LocationReportEventEntityMapper;
import com.quavelor.data.mapper.MobileDeviceTokenEntityDataMapper;
import com.quavelor.data.mapper.ShipmentEntityMapper;
import com.quavelor.data.source.account.AccountAPI;
import com.quavelor.data.source.account.AccountDataRepository;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.account.MobileDeviceTokenAPI;
import com.quavelor.data.source.account.MobileDeviceTokenDataRepository;
import com.quavelor.data.source.account.MobileDeviceTokenRepository;
import com.quavelor.data.source.authentication.AuthenticationAPI;
import com.quavelor.data.source.authentication.AuthenticationDataRepository;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierAPI;
import com.quavelor.data.source.carrier.CarrierDataRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.data.source.shipment.ShipmentAPI;
import com.quavelor.data.source.shipment.ShipmentDataRepository;
import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.data.source.tracking.TrackingAPI;
import com.quavelor.data.source.tracking.TrackingDataRepository;
import com.quavelor.data.source.tracking.TrackingRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RepositoryModule {

    /**
     * Returns the interface type rather than AuthenticationDataRepository, so injection points
     * depend only on AuthenticationRepository and the implementation can be changed here.
     */
    @Provides
    @Singleton
    AuthenticationRepository provideAuthenticationRepository(
            AuthenticationAPI authenticationAPI) {
        return new AuthenticationDataRepository(authenticationAPI);
    }

    @Provides
    @Singleton
    AccountRepository provideAccountRepository(
            AccountAPI accountAPI) {
        return new AccountDataRepository(accountAPI);
    }

    /**
     * Needs the device-token mapper as well as the API. The graph resolves both before this method
     * runs.
     */
    @Provides
    @Singleton
    MobileDeviceTokenRepository provideMobileDeviceTokenRepository(
            MobileDeviceTokenAPI mobileDeviceTokenAPI,
            MobileDeviceTokenEntityDataMapper mobileDeviceTokenEntityDataMapper) {
        return new MobileDeviceTokenDataRepository(mobileDeviceTokenAPI, mobileDeviceTokenEntityDataMapper);
    }

    @Provides
    @Singleton
    CarrierRepository provideCarrierRepository(
            CarrierAPI carrierAPI) {
        return new CarrierDataRepository(carrierAPI);
    }

    /**
     * Takes the tracking API and the location-report event mapper and passes both, in that order,
     * to TrackingDataRepository.
     */
    @Provides
    @Singleton
    TrackingRepository provideTrackingRepository(
            TrackingAPI trackingAPI,
            LocationReportEventEntityMapper locationReportEventEntityMapper) {
        return new TrackingDataRepository(trackingAPI, locationReportEventEntityMapper);
    }

    /**
     * Only this repository receives a Realm mapper as well as an entity mapper. Both come from the
     * graph, so the graph must have bindings for them or this binding cannot resolve.
     */
    @Provides
    @Singleton
    ShipmentRepository provideShipmentRepository(
            ShipmentAPI shipmentAPI,
            ShipmentEntityMapper shipmentEntityMapper,
            RealmShipmentMapper realmShipmentMapper) {
        return new ShipmentDataRepository(shipmentAPI, shipmentEntityMapper, realmShipmentMapper);
    }


}
