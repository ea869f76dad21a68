/*
 * Supplies a Retrofit instance from a base URL, a Gson and an OkHttpClient via
 * NetworkModule.provideRetrofit. Gson and the client are resolved in get(). The base URL is handed
 * over as its Provider, so the module itself decides when the URL string is read.
 */
package com.quavelor.tools.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Passed to the module unresolved, both from get() and from the proxy; this factory never calls
   * get() on it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the client. A null Retrofit from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            baseUrlProvider,
            gsonProvider.get(),
            clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, baseUrlProvider, gsonProvider, clientProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(Provider, Gson, OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      Provider<String> baseUrlProvider,
      Gson gson,
      OkHttpClient client) {
    return instance.provideRetrofit(baseUrlProvider, gson, client);
  }
}
