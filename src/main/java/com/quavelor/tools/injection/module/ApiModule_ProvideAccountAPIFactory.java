/*
 * Provider of AccountAPI. On each get() it takes a Retrofit from its provider and calls
 * ApiModule.provideAccountAPI. The class itself caches nothing, so any single-instance behaviour
 * depends on whatever holds this factory.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.account.AccountAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountAPIFactory implements Factory<AccountAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    // Throws NullPointerException with the message below if the module returns null, because the
    // provision is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAccountAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AccountAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountAPIFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with an already resolved Retrofit, bypassing both the provider and
   * the null check.
   */
  public static AccountAPI proxyProvideAccountAPI(ApiModule instance, Retrofit retrofit) {
    return instance.provideAccountAPI(retrofit);
  }
}
