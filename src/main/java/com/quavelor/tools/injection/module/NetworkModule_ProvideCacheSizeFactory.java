/*
 * Supplies the cache-size value as a boxed Long from NetworkModule.provideCacheSize. The static
 * proxy returns the same value as a primitive long.
 */
package com.quavelor.tools.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCacheSizeFactory implements Factory<Long> {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheSizeFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // Each get() reads the module's value again and boxes it. The null check guards the boxed
    // result.
    return Preconditions.checkNotNull(
        module.provideCacheSize(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Long> create(NetworkModule module) {
    return new NetworkModule_ProvideCacheSizeFactory(module);
  }

  /** Proxies {@link NetworkModule#provideCacheSize()}. */
  public static long proxyProvideCacheSize(NetworkModule instance) {
    return instance.provideCacheSize();
  }
}
