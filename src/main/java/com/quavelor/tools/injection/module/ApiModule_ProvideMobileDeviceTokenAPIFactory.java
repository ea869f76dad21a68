/*
 * Provider of MobileDeviceTokenAPI. On each get() it obtains a Retrofit from its provider and
 * passes it to ApiModule.provideMobileDeviceTokenAPI. Nothing is cached here, so repeated calls
 * reach the module each time.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.account.MobileDeviceTokenAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMobileDeviceTokenAPIFactory
    implements Factory<MobileDeviceTokenAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMobileDeviceTokenAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileDeviceTokenAPI get() {
    // If the module returns null, this throws NullPointerException with the message below, because
    // the provision carries no @Nullable.
    return Preconditions.checkNotNull(
        module.provideMobileDeviceTokenAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<MobileDeviceTokenAPI> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMobileDeviceTokenAPIFactory(module, retrofitProvider);
  }

  /**
   * Invokes the module with a Retrofit the caller has already resolved; there is no provider
   * lookup and no null check.
   */
  public static MobileDeviceTokenAPI proxyProvideMobileDeviceTokenAPI(
      ApiModule instance, Retrofit retrofit) {
    return instance.provideMobileDeviceTokenAPI(retrofit);
  }
}
