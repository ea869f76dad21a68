/*
 * Wraps MapperModule.provideLocationReportEventEntityMapper() as a Dagger Factory, so each get()
 * returns a freshly constructed LocationReportEventEntityMapper.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.LocationReportEventEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideLocationReportEventEntityMapperFactory implements Factory<LocationReportEventEntityMapper> {
  private final MapperModule module;

  public MapperModule_ProvideLocationReportEventEntityMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public LocationReportEventEntityMapper get() {
    // checkNotNull rejects a null module result with NullPointerException and the message below,
    // so injection sites never receive null from this path.
    return Preconditions.checkNotNull(
        module.provideLocationReportEventEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationReportEventEntityMapper> create(MapperModule module) {
    // Binds a new factory to the given module instance.
    return new MapperModule_ProvideLocationReportEventEntityMapperFactory(module);
  }

  /** Proxies {@link MapperModule#provideLocationReportEventEntityMapper()}. */
  public static LocationReportEventEntityMapper proxyProvideLocationReportEventEntityMapper(MapperModule instance) {
    // No null check on this direct call.
    return instance.provideLocationReportEventEntityMapper();
  }
}
