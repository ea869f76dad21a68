/*
 * Supplies a ShipmentReferenceModelMapper, which needs an Android Context, by calling
 * MapperModule.provideShipmentReferenceModelMapper. get() reads the Context from a provider on
 * each call, while the static proxy takes a Context directly. Both go through the same module
 * method.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.quavelor.presentation.mapper.ShipmentReferenceModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideShipmentReferenceModelMapperFactory
    implements Factory<ShipmentReferenceModelMapper> {
  private final MapperModule module;

  /**
   * Read lazily in get(), so the bound Context is fetched when a mapper is created, not when this
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public MapperModule_ProvideShipmentReferenceModelMapperFactory(
      MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShipmentReferenceModelMapper get() {
    return Preconditions.checkNotNull(
        module.provideShipmentReferenceModelMapper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShipmentReferenceModelMapper> create(
      MapperModule module, Provider<Context> contextProvider) {
    return new MapperModule_ProvideShipmentReferenceModelMapperFactory(module, contextProvider);
  }

  /** Proxies {@link MapperModule#provideShipmentReferenceModelMapper(Context)}. */
  public static ShipmentReferenceModelMapper proxyProvideShipmentReferenceModelMapper(
      MapperModule instance, Context context) {
    // Unlike get(), this applies no null check to the result.
    return instance.provideShipmentReferenceModelMapper(context);
  }
}
