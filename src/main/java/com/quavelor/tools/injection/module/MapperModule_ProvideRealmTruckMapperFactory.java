/*
 * Supplies a RealmTruckMapper by calling MapperModule.provideRealmTruckMapper. That method takes
 * no arguments, so only the module is stored; the static proxy calls the same method on a module
 * it is given.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmTruckMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideRealmTruckMapperFactory
    implements Factory<RealmTruckMapper> {
  private final MapperModule module;

  public MapperModule_ProvideRealmTruckMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RealmTruckMapper get() {
    // Each call invokes the module method again. A null result throws NullPointerException instead
    // of reaching the injection target.
    return Preconditions.checkNotNull(
        module.provideRealmTruckMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmTruckMapper> create(MapperModule module) {
    return new MapperModule_ProvideRealmTruckMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideRealmTruckMapper()}. */
  public static RealmTruckMapper proxyProvideRealmTruckMapper(MapperModule instance) {
    return instance.provideRealmTruckMapper();
  }
}
