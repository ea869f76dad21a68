/*
 * Provider of ShipmentAPI. Each get() resolves Retrofit from its provider and calls
 * ApiModule.provideShipmentAPI. No result is kept, so every get() calls the module again.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.shipment.ShipmentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShipmentAPIFactory implements Factory<ShipmentAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShipmentAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShipmentAPI get() {
    // Throws NullPointerException with the message below when the module yields null, because the
    // provision is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideShipmentAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ShipmentAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideShipmentAPIFactory(module, retrofitProvider);
  }

  /**
   * Direct module call with a resolved Retrofit, bypassing the provider and the null check.
   */
  public static ShipmentAPI proxyProvideShipmentAPI(ApiModule instance, Retrofit retrofit) {
    return instance.provideShipmentAPI(retrofit);
  }
}
