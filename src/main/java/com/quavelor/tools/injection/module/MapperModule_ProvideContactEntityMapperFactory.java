/*
 * Forwards each get() to MapperModule.provideContactEntityMapper(), giving Dagger a new
 * ContactEntityMapper per request.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.ContactEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideContactEntityMapperFactory implements Factory<ContactEntityMapper> {
  private final MapperModule module;

  public MapperModule_ProvideContactEntityMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ContactEntityMapper get() {
    // Wrapped in checkNotNull so a null from the module fails with NullPointerException at the
    // point of provision.
    return Preconditions.checkNotNull(
        module.provideContactEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that binds a factory to the given module.
   */
  public static Factory<ContactEntityMapper> create(MapperModule module) {
    return new MapperModule_ProvideContactEntityMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideContactEntityMapper()}. */
  public static ContactEntityMapper proxyProvideContactEntityMapper(MapperModule instance) {
    // Same module call without the null check.
    return instance.provideContactEntityMapper();
  }
}
