/*
 * Creates EnRouteModelMapper instances for Dagger: get() reads a Context from contextProvider and
 * hands it to MapperModule.provideEnRouteModelMapper(), which builds a new mapper around it.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.quavelor.presentation.mapper.EnRouteModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideEnRouteModelMapperFactory implements Factory<EnRouteModelMapper> {
  private final MapperModule module;

  /**
   * Kept as a provider rather than a Context so resolution waits until get() runs.
   */
  private final Provider<Context> contextProvider;

  public MapperModule_ProvideEnRouteModelMapperFactory(
      MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnRouteModelMapper get() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideEnRouteModelMapper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnRouteModelMapper> create(
      MapperModule module, Provider<Context> contextProvider) {
    return new MapperModule_ProvideEnRouteModelMapperFactory(module, contextProvider);
  }

  /** Proxies {@link MapperModule#provideEnRouteModelMapper(Context)}. */
  public static EnRouteModelMapper proxyProvideEnRouteModelMapper(MapperModule instance, Context context) {
    // Caller supplies the Context; no provider lookup or null check happens.
    return instance.provideEnRouteModelMapper(context);
  }
}
