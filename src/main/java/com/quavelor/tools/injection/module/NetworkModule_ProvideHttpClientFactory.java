/*
 * Assembles the OkHttpClient from a logging interceptor, an auth request interceptor and a Cache
 * by calling NetworkModule.provideHttpClient. The factory holds one provider per dependency and
 * resolves them only inside get(), in logging, auth, cache order, so building the factory triggers
 * none of them. The static proxy accepts the three objects already built and calls the same module
 * method without a null check.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.interceptor.AuthRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Holding providers instead of instances lets the graph decide whether each interceptor and the
   * cache are shared or rebuilt for every client.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthRequestInterceptor> authRequestInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthRequestInterceptor> authRequestInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authRequestInterceptorProvider = authRequestInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a client through the module. A null client becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideHttpClient(
            loggingInterceptorProvider.get(),
            authRequestInterceptorProvider.get(),
            cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthRequestInterceptor> authRequestInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideHttpClientFactory(
        module, loggingInterceptorProvider, authRequestInterceptorProvider, cacheProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpClient(HttpLoggingInterceptor, AuthRequestInterceptor, Cache)}. */
  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      AuthRequestInterceptor authRequestInterceptor,
      Cache cache) {
    return instance.provideHttpClient(loggingInterceptor, authRequestInterceptor, cache);
  }
}
