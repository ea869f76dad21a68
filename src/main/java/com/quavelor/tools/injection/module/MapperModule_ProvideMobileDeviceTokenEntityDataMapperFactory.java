/*
 * Gives Dagger a MobileDeviceTokenEntityDataMapper by delegating get() to
 * MapperModule.provideMobileDeviceTokenEntityDataMapper(), which constructs a new mapper each
 * time.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.MobileDeviceTokenEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideMobileDeviceTokenEntityDataMapperFactory implements Factory<MobileDeviceTokenEntityDataMapper> {
  /**
   * Sole state; nothing is cached between get() calls.
   */
  private final MapperModule module;

  public MapperModule_ProvideMobileDeviceTokenEntityDataMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public MobileDeviceTokenEntityDataMapper get() {
    // Null from the module triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMobileDeviceTokenEntityDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileDeviceTokenEntityDataMapper> create(MapperModule module) {
    // Static factory method equivalent to the public constructor.
    return new MapperModule_ProvideMobileDeviceTokenEntityDataMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideMobileDeviceTokenEntityDataMapper()}. */
  public static MobileDeviceTokenEntityDataMapper proxyProvideMobileDeviceTokenEntityDataMapper(
      MapperModule instance) {
    // Calls the module directly, bypassing the null check.
    return instance.provideMobileDeviceTokenEntityDataMapper();
  }
}
