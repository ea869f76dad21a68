/*
 * Provider of TrackingAPI. Each get() resolves Retrofit from its provider and calls
 * ApiModule.provideTrackingAPI. The factory stores nothing, so each call goes back to the module.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.tracking.TrackingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTrackingAPIFactory implements Factory<TrackingAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTrackingAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingAPI get() {
    // Throws NullPointerException with the message below if the module returns null, because the
    // provision is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideTrackingAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<TrackingAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTrackingAPIFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a resolved Retrofit, bypassing the provider and the null check.
   */
  public static TrackingAPI proxyProvideTrackingAPI(ApiModule instance, Retrofit retrofit) {
    return instance.provideTrackingAPI(retrofit);
  }
}
