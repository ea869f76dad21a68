/*
 * Supplies a ShipmentInfoModelMapper by delegating to MapperModule.provideShipmentInfoModelMapper.
 * That method needs no dependencies, so only the module is kept.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideShipmentInfoModelMapperFactory
    implements Factory<ShipmentInfoModelMapper> {
  private final MapperModule module;

  public MapperModule_ProvideShipmentInfoModelMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ShipmentInfoModelMapper get() {
    // The module is called on every get(), with no caching here. A null return becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideShipmentInfoModelMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShipmentInfoModelMapper> create(MapperModule module) {
    return new MapperModule_ProvideShipmentInfoModelMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideShipmentInfoModelMapper()}. */
  public static ShipmentInfoModelMapper proxyProvideShipmentInfoModelMapper(MapperModule instance) {
    // Makes the same call as get(), but without the null check.
    return instance.provideShipmentInfoModelMapper();
  }
}
