/*
 * Supplies RealmContactMapper to Dagger via MapperModule.provideRealmContactMapper(); in the
 * module that mapper also feeds provideRealmStopMapper.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmContactMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideRealmContactMapperFactory implements Factory<RealmContactMapper> {
  private final MapperModule module;

  public MapperModule_ProvideRealmContactMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RealmContactMapper get() {
    // Each call builds a new mapper through the module, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRealmContactMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmContactMapper> create(MapperModule module) {
    // Binds the factory to one module instance.
    return new MapperModule_ProvideRealmContactMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideRealmContactMapper()}. */
  public static RealmContactMapper proxyProvideRealmContactMapper(MapperModule instance) {
    // Direct call, no null check.
    return instance.provideRealmContactMapper();
  }
}
