/*
 * Supplies CarrierModelDataMapper to Dagger through MapperModule.provideCarrierModelDataMapper(),
 * which constructs a fresh mapper on every call.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.presentation.mapper.CarrierModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCarrierModelDataMapperFactory implements Factory<CarrierModelDataMapper> {
  /**
   * Module instance whose provider method is invoked; the factory holds nothing else.
   */
  private final MapperModule module;

  public MapperModule_ProvideCarrierModelDataMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CarrierModelDataMapper get() {
    // checkNotNull turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCarrierModelDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarrierModelDataMapper> create(MapperModule module) {
    return new MapperModule_ProvideCarrierModelDataMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideCarrierModelDataMapper()}. */
  public static CarrierModelDataMapper proxyProvideCarrierModelDataMapper(MapperModule instance) {
    // Unchecked direct path into the same module method.
    return instance.provideCarrierModelDataMapper();
  }
}
