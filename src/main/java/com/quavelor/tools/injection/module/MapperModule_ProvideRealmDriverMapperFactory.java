/*
 * Provides RealmDriverMapper through MapperModule.provideRealmDriverMapper(), the same binding
 * that MapperModule passes into provideRealmShipmentMapper.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmDriverMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideRealmDriverMapperFactory implements Factory<RealmDriverMapper> {
  private final MapperModule module;

  public MapperModule_ProvideRealmDriverMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RealmDriverMapper get() {
    // Repeats the module call on every get() and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.provideRealmDriverMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmDriverMapper> create(MapperModule module) {
    // Wraps the given module in a new factory.
    return new MapperModule_ProvideRealmDriverMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideRealmDriverMapper()}. */
  public static RealmDriverMapper proxyProvideRealmDriverMapper(MapperModule instance) {
    // Module call without the null check.
    return instance.provideRealmDriverMapper();
  }
}
