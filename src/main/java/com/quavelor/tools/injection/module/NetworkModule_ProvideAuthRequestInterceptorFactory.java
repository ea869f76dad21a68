/*
 * Supplies an AuthRequestInterceptor from NetworkModule.provideAuthRequestInterceptor, which needs
 * no inputs. get() checks the result for null; the static proxy returns it unchecked.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.interceptor.AuthRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAuthRequestInterceptorFactory
    implements Factory<AuthRequestInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthRequestInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthRequestInterceptor get() {
    // Nothing is cached here, so each get() hands out a new interceptor whenever the module builds
    // one per call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAuthRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthRequestInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideAuthRequestInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideAuthRequestInterceptor()}. */
  public static AuthRequestInterceptor proxyProvideAuthRequestInterceptor(NetworkModule instance) {
    return instance.provideAuthRequestInterceptor();
  }
}
