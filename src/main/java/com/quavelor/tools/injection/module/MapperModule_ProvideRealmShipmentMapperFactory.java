/*
 * Assembles RealmShipmentMapper for Dagger from three sub-mapper providers: get() pulls a
 * RealmDriverMapper, RealmTruckMapper and RealmStopMapper and passes them to
 * MapperModule.provideRealmShipmentMapper(). The providers are captured in the constructor and
 * read only during get(), so the stop mapper, which itself needs a RealmContactMapper in the
 * module, has that chain resolved on each call.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmDriverMapper;
import com.quavelor.data.cache.mapper.RealmShipmentMapper;
import com.quavelor.data.cache.mapper.RealmStopMapper;
import com.quavelor.data.cache.mapper.RealmTruckMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideRealmShipmentMapperFactory implements Factory<RealmShipmentMapper> {
  private final MapperModule module;

  /**
   * Field order matches the module method's parameter order: driver, truck, stop.
   */
  private final Provider<RealmDriverMapper> realmDriverMapperProvider;

  private final Provider<RealmTruckMapper> realmTruckMapperProvider;

  private final Provider<RealmStopMapper> realmStopMapperProvider;

  public MapperModule_ProvideRealmShipmentMapperFactory(
      MapperModule module,
      Provider<RealmDriverMapper> realmDriverMapperProvider,
      Provider<RealmTruckMapper> realmTruckMapperProvider,
      Provider<RealmStopMapper> realmStopMapperProvider) {
    this.module = module;
    this.realmDriverMapperProvider = realmDriverMapperProvider;
    this.realmTruckMapperProvider = realmTruckMapperProvider;
    this.realmStopMapperProvider = realmStopMapperProvider;
  }

  @Override
  public RealmShipmentMapper get() {
    // Providers are called left to right as arguments, so driver, then truck, then stop mappers
    // are obtained before the module runs; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRealmShipmentMapper(
            realmDriverMapperProvider.get(), realmTruckMapperProvider.get(), realmStopMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, taking the same four arguments.
   */
  public static Factory<RealmShipmentMapper> create(
      MapperModule module,
      Provider<RealmDriverMapper> realmDriverMapperProvider,
      Provider<RealmTruckMapper> realmTruckMapperProvider,
      Provider<RealmStopMapper> realmStopMapperProvider) {
    return new MapperModule_ProvideRealmShipmentMapperFactory(
        module, realmDriverMapperProvider, realmTruckMapperProvider, realmStopMapperProvider);
  }

  /** Proxies {@link MapperModule#provideRealmShipmentMapper(RealmDriverMapper, RealmTruckMapper, RealmStopMapper)}. */
  public static RealmShipmentMapper proxyProvideRealmShipmentMapper(
      MapperModule instance,
      RealmDriverMapper realmDriverMapper,
      RealmTruckMapper realmTruckMapper,
      RealmStopMapper realmStopMapper) {
    // Caller passes the three sub-mappers directly; no providers and no null check are involved.
    return instance.provideRealmShipmentMapper(realmDriverMapper, realmTruckMapper, realmStopMapper);
  }
}
