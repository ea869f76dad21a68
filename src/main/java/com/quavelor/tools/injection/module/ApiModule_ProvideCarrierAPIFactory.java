/*
 * Provider of CarrierAPI. Each get() resolves Retrofit from its provider and hands it to
 * ApiModule.provideCarrierAPI. This class stores no result, so each call reaches the module again.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.carrier.CarrierAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCarrierAPIFactory implements Factory<CarrierAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCarrierAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarrierAPI get() {
    // A null from the module becomes a NullPointerException with the message below, because the
    // provision is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCarrierAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CarrierAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCarrierAPIFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a resolved Retrofit, skipping the provider and the null check.
   */
  public static CarrierAPI proxyProvideCarrierAPI(ApiModule instance, Retrofit retrofit) {
    return instance.provideCarrierAPI(retrofit);
  }
}
