/*
 * Factory for AccountModelDataMapper that forwards each get() to
 * MapperModule.provideAccountModelDataMapper(), so each call yields a new mapper from that module
 * method.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.presentation.mapper.AccountModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideAccountModelDataMapperFactory implements Factory<AccountModelDataMapper> {
  private final MapperModule module;

  public MapperModule_ProvideAccountModelDataMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AccountModelDataMapper get() {
    // A null return would throw NullPointerException with the message below instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideAccountModelDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountModelDataMapper> create(MapperModule module) {
    return new MapperModule_ProvideAccountModelDataMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideAccountModelDataMapper()}. */
  public static AccountModelDataMapper proxyProvideAccountModelDataMapper(MapperModule instance) {
    // Calls the module directly with no null check.
    return instance.provideAccountModelDataMapper();
  }
}
