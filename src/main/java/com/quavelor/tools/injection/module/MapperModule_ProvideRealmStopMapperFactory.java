/*
 * Supplies a RealmStopMapper to the injection graph by calling MapperModule.provideRealmStopMapper
 * with a RealmContactMapper taken from a provider. The constructor and create both just store the
 * module and the provider. Each get() then resolves the contact mapper and calls the module again.
 * The static proxy makes the same call with a mapper the caller passes in.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmContactMapper;
import com.quavelor.data.cache.mapper.RealmStopMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideRealmStopMapperFactory
    implements Factory<RealmStopMapper> {
  private final MapperModule module;

  private final Provider<RealmContactMapper> realmContactMapperProvider;

  public MapperModule_ProvideRealmStopMapperFactory(
      MapperModule module, Provider<RealmContactMapper> realmContactMapperProvider) {
    this.module = module;
    this.realmContactMapperProvider = realmContactMapperProvider;
  }

  @Override
  public RealmStopMapper get() {
    // The contact mapper is resolved only here, so each get() asks its provider afresh. A null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRealmStopMapper(realmContactMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmStopMapper> create(
      MapperModule module, Provider<RealmContactMapper> realmContactMapperProvider) {
    return new MapperModule_ProvideRealmStopMapperFactory(module, realmContactMapperProvider);
  }

  /** Proxies {@link MapperModule#provideRealmStopMapper(RealmContactMapper)}. */
  public static RealmStopMapper proxyProvideRealmStopMapper(
      MapperModule instance, RealmContactMapper realmContactMapper) {
    return instance.provideRealmStopMapper(realmContactMapper);
  }
}
