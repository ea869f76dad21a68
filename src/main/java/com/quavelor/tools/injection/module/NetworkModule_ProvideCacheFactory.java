/*
 * Supplies the OkHttp Cache by calling NetworkModule.provideCache with a Context and a size. Each
 * value is drawn from its own provider at get() time, not at construction. The size comes from its
 * provider as a boxed Long, while the static proxy takes it as a primitive long.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Long> cacheSizeProvider;

  public NetworkModule_ProvideCacheFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Long> cacheSizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public Cache get() {
    // The Context is resolved before the cache size, matching the argument order. A null Cache
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCache(contextProvider.get(), cacheSizeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Long> cacheSizeProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider, cacheSizeProvider);
  }

  /** Proxies {@link NetworkModule#provideCache(Context, long)}. */
  public static Cache proxyProvideCache(NetworkModule instance, Context context, long cacheSize) {
    return instance.provideCache(context, cacheSize);
  }
}
