/*
 * Produces CheckOutModelMapper instances by fetching a Context from contextProvider inside get()
 * and passing it to MapperModule.provideCheckOutModelMapper(), which wraps it in a new mapper.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.quavelor.presentation.mapper.CheckOutModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideCheckOutModelMapperFactory implements Factory<CheckOutModelMapper> {
  private final MapperModule module;

  /**
   * Resolved lazily in get(), so the Context is only requested when a mapper is.
   */
  private final Provider<Context> contextProvider;

  public MapperModule_ProvideCheckOutModelMapperFactory(
      MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckOutModelMapper get() {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCheckOutModelMapper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckOutModelMapper> create(
      MapperModule module, Provider<Context> contextProvider) {
    return new MapperModule_ProvideCheckOutModelMapperFactory(module, contextProvider);
  }

  /** Proxies {@link MapperModule#provideCheckOutModelMapper(Context)}. */
  public static CheckOutModelMapper proxyProvideCheckOutModelMapper(MapperModule instance, Context context) {
    // Uses the caller's Context directly, skipping the provider and the null check.
    return instance.provideCheckOutModelMapper(context);
  }
}
