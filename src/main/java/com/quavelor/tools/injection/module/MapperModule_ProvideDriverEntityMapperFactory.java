/*
 * Supplies DriverEntityMapper to Dagger by calling MapperModule.provideDriverEntityMapper() on
 * each get(); that binding is also an input to provideShipmentEntityMapper.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.DriverEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideDriverEntityMapperFactory implements Factory<DriverEntityMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDriverEntityMapperFactory(MapperModule module) {
    // Stores the module whose method get() invokes.
    this.module = module;
  }

  @Override
  public DriverEntityMapper get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDriverEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverEntityMapper> create(MapperModule module) {
    return new MapperModule_ProvideDriverEntityMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideDriverEntityMapper()}. */
  public static DriverEntityMapper proxyProvideDriverEntityMapper(MapperModule instance) {
    // Direct module call, without the null check.
    return instance.provideDriverEntityMapper();
  }
}
