/*
 * Declares how each mapper in the data, cache and presentation layers is constructed so Dagger can
 * inject them. None of the methods carries a scope annotation, so every injection point receives a
 * newly constructed mapper. Three presentation mappers take the Context binding from the
 * component; the shipment mappers are assembled from smaller mappers whose bindings Dagger
 * resolves by type, so the order of methods in this class has no effect.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.quavelor.data.cache.mapper.RealmContactMapper;
import com.quavelor.data.cache.mapper.RealmDriverMapper;
import com.quavelor.data.cache.mapper.RealmShipmentMapper;
import com.quavelor.data.cache.mapper.RealmStopMapper;
import com.quavelor.data.cache.mapper.RealmTruckMapper;
import com.quavelor.data.mapper.ContactEntityMapper;
import com.quavelor.data.mapper.DriverEntityMapper;
import com.quavelor.data.mapper.LocationReportEventEntityMapper;
import com.quavelor.data.mapper.MobileDeviceTokenEntityDataMapper;
import com.quavelor.data.mapper.ShipmentEntityMapper;
import com.quavelor.data.mapper.StopEntityMapper;
import com.quavelor.data.mapper.TruckEntityMapper;
import com.quavelor.presentation.mapper.AccountModelDataMapper;
import com.quavelor.presentation.mapper.CarrierModelDataMapper;
import com.quavelor.presentation.mapper.CheckOutModelMapper;
import com.quavelor.presentation.mapper.EnRouteModelMapper;
import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;
import com.quavelor.presentation.mapper.ShipmentReferenceModelMapper;
import com.quavelor.presentation.mapper.StopModelMapper;

import dagger.Module;
import dagger.Provides;

/**
 * This MODULE provide dependencies for the Mapper classes
 * If any dependency is needed for the Mapper classes, it must be provide it here
 */
@Module
public class MapperModule {

    /**
     * No-argument mappers are created with plain constructors and share no state with other
     * injections.
     */
    @Provides
    AccountModelDataMapper provideAccountModelDataMapper() {
        return new AccountModelDataMapper();
    }

    @Provides
    CarrierModelDataMapper provideCarrierModelDataMapper() {
        return new CarrierModelDataMapper();
    }

    @Provides
    MobileDeviceTokenEntityDataMapper provideMobileDeviceTokenEntityDataMapper() {
        return new MobileDeviceTokenEntityDataMapper();
    }

    @Provides
    ShipmentInfoModelMapper provideShipmentInfoModelMapper() {
        return new ShipmentInfoModelMapper();
    }

    /**
     * Requires a Context binding in the component; without one the graph fails to compile.
     */
    @Provides
    ShipmentReferenceModelMapper provideShipmentReferenceModelMapper(Context context) {
        return new ShipmentReferenceModelMapper(context);
    }

    @Provides
    StopModelMapper provideStopModelMapper() {
        return new StopModelMapper();
    }

    /**
     * Receives the same Context binding as the reference and check-out mappers.
     */
    @Provides
    EnRouteModelMapper provideEnRouteModelMapper(Context context) {
        return new EnRouteModelMapper(context);
    }

    @Provides
    CheckOutModelMapper provideCheckOutModelMapper(Context context) {
        return new CheckOutModelMapper(context);
    }

    @Provides
    LocationReportEventEntityMapper provideLocationReportEventEntityMapper() {
        return new LocationReportEventEntityMapper();
    }

    @Provides
    ContactEntityMapper provideContactEntityMapper() {
        return new ContactEntityMapper();
    }

    @Provides
    DriverEntityMapper provideDriverEntityMapper() {
        return new DriverEntityMapper();
    }

    /**
     * Driver and truck mappers come from methods in this module; StopEntityMapper has no method
     * here, so the component must bind it another way. Because nothing is scoped, each
     * ShipmentEntityMapper gets its own sub-mapper instances.
     */
    @Provides
    ShipmentEntityMapper provideShipmentEntityMapper(DriverEntityMapper driverEntityMapper,
                                                     TruckEntityMapper truckEntityMapper,
                                                     StopEntityMapper stopEntityMapper) {
        return new ShipmentEntityMapper(driverEntityMapper, truckEntityMapper, stopEntityMapper);
    }

    @Provides
    TruckEntityMapper provideTruckEntityMapper() {
        return new TruckEntityMapper();
    }

    @Provides
    RealmContactMapper provideRealmContactMapper() {
        return new RealmContactMapper();
    }

    @Provides
    RealmDriverMapper provideRealmDriverMapper() {
        return new RealmDriverMapper();
    }

    /**
     * Depends on three mappers all provided in this module, so requesting it also triggers
     * provideRealmStopMapper, which in turn needs provideRealmContactMapper.
     */
    @Provides
    RealmShipmentMapper provideRealmShipmentMapper(RealmDriverMapper realmDriverMapper,
                                                   RealmTruckMapper realmTruckMapper,
                                                   RealmStopMapper realmStopMapper) {
        return new RealmShipmentMapper(realmDriverMapper, realmTruckMapper, realmStopMapper);
    }

    /**
     * Wraps a fresh RealmContactMapper; besides the shipment mapper, this is the only Realm mapper
     * with a dependency.
     */
    @Provides
    RealmStopMapper provideRealmStopMapper(RealmContactMapper realmContactMapper) {
        return new RealmStopMapper(realmContactMapper);
    }

    /**
     * Leaf mapper with no dependencies, used within this module only as an input to
     * provideRealmShipmentMapper.
     */
    @Provides
    RealmTruckMapper provideRealmTruckMapper() {
        return new RealmTruckMapper();
    }
}
