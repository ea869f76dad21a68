/*
 * Supplies a StopModelMapper by calling MapperModule.provideStopModelMapper, which takes no
 * arguments. Only the module instance is stored; the static proxy calls the same method on a
 * module it is given.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.presentation.mapper.StopModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideStopModelMapperFactory
    implements Factory<StopModelMapper> {
  private final MapperModule module;

  public MapperModule_ProvideStopModelMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public StopModelMapper get() {
    // Every get() calls the module again. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStopModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StopModelMapper> create(MapperModule module) {
    return new MapperModule_ProvideStopModelMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideStopModelMapper()}. */
  public static StopModelMapper proxyProvideStopModelMapper(MapperModule instance) {
    return instance.provideStopModelMapper();
  }
}
