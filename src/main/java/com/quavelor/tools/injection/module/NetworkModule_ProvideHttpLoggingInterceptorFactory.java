/*
 * Supplies an HttpLoggingInterceptor configured from a Boolean debug flag by calling
 * NetworkModule.provideHttpLoggingInterceptor. get() reads the flag from its provider on each
 * call. The static proxy takes the flag as a primitive boolean instead.
 */
package com.quavelor.tools.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  private final Provider<Boolean> isDebugProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(
      NetworkModule module, Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // The debug flag is fetched on every call, so each interceptor reflects the flag's current
    // binding. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(isDebugProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(
      NetworkModule module, Provider<Boolean> isDebugProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, isDebugProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpLoggingInterceptor(boolean)}. */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(
      NetworkModule instance, boolean isDebug) {
    return instance.provideHttpLoggingInterceptor(isDebug);
  }
}
