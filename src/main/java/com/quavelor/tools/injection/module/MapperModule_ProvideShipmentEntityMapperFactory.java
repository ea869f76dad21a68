/*
 * Builds a ShipmentEntityMapper from driver, truck and stop entity mappers by calling
 * MapperModule.provideShipmentEntityMapper. The factory keeps the module and three providers. Each
 * get() resolves all three in driver, truck, stop order, passes them to the module, and throws
 * NullPointerException if the module returns null. The static proxy skips the providers and takes
 * mappers that are already built.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.DriverEntityMapper;
import com.quavelor.data.mapper.ShipmentEntityMapper;
import com.quavelor.data.mapper.StopEntityMapper;
import com.quavelor.data.mapper.TruckEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideShipmentEntityMapperFactory
    implements Factory<ShipmentEntityMapper> {
  private final MapperModule module;

  /**
   * None of the three providers is resolved at construction; they are read only inside get(). If a
   * provider builds a new object on each call, every get() receives a fresh one.
   */
  private final Provider<DriverEntityMapper> driverEntityMapperProvider;

  private final Provider<TruckEntityMapper> truckEntityMapperProvider;

  private final Provider<StopEntityMapper> stopEntityMapperProvider;

  public MapperModule_ProvideShipmentEntityMapperFactory(
      MapperModule module,
      Provider<DriverEntityMapper> driverEntityMapperProvider,
      Provider<TruckEntityMapper> truckEntityMapperProvider,
      Provider<StopEntityMapper> stopEntityMapperProvider) {
    this.module = module;
    this.driverEntityMapperProvider = driverEntityMapperProvider;
    this.truckEntityMapperProvider = truckEntityMapperProvider;
    this.stopEntityMapperProvider = stopEntityMapperProvider;
  }

  @Override
  public ShipmentEntityMapper get() {
    // Arguments go in the module method's parameter order: driver, truck, stop. The three
    // providers have different types, so swapping any two of them would not compile.
    return Preconditions.checkNotNull(
        module.provideShipmentEntityMapper(
            driverEntityMapperProvider.get(),
            truckEntityMapperProvider.get(),
            stopEntityMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShipmentEntityMapper> create(
      MapperModule module,
      Provider<DriverEntityMapper> driverEntityMapperProvider,
      Provider<TruckEntityMapper> truckEntityMapperProvider,
      Provider<StopEntityMapper> stopEntityMapperProvider) {
    return new MapperModule_ProvideShipmentEntityMapperFactory(
        module, driverEntityMapperProvider, truckEntityMapperProvider, stopEntityMapperProvider);
  }

  /** Proxies {@link MapperModule#provideShipmentEntityMapper(DriverEntityMapper, TruckEntityMapper, StopEntityMapper)}. */
  public static ShipmentEntityMapper proxyProvideShipmentEntityMapper(
      MapperModule instance,
      DriverEntityMapper driverEntityMapper,
      TruckEntityMapper truckEntityMapper,
      StopEntityMapper stopEntityMapper) {
    return instance.provideShipmentEntityMapper(
        driverEntityMapper, truckEntityMapper, stopEntityMapper);
  }
}
