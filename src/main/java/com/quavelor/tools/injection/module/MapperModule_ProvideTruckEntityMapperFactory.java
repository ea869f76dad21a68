/*
 * Supplies a TruckEntityMapper from MapperModule.provideTruckEntityMapper, which takes no inputs,
 * so the module is the only stored state. get() checks the result for null; the static proxy
 * returns it unchecked.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.TruckEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideTruckEntityMapperFactory
    implements Factory<TruckEntityMapper> {
  private final MapperModule module;

  public MapperModule_ProvideTruckEntityMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public TruckEntityMapper get() {
    // Nothing is cached here, so each call runs the module method again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTruckEntityMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TruckEntityMapper> create(MapperModule module) {
    return new MapperModule_ProvideTruckEntityMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideTruckEntityMapper()}. */
  public static TruckEntityMapper proxyProvideTruckEntityMapper(MapperModule instance) {
    return instance.provideTruckEntityMapper();
  }
}
