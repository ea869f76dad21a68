/*
 * Provider of AuthenticationAPI. Each get() pulls a Retrofit from the provider and passes it to
 * ApiModule.provideAuthenticationAPI. No instance is stored, so each call reaches the module
 * again.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.authentication.AuthenticationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthenticationAPIFactory
    implements Factory<AuthenticationAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthenticationAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationAPI get() {
    // A null module result is rejected with a NullPointerException carrying the message below,
    // since the provision is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideAuthenticationAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as calling the constructor.
   */
  public static Factory<AuthenticationAPI> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthenticationAPIFactory(module, retrofitProvider);
  }

  /**
   * Direct module call with a resolved Retrofit; no provider lookup and no null check.
   */
  public static AuthenticationAPI proxyProvideAuthenticationAPI(
      ApiModule instance, Retrofit retrofit) {
    return instance.provideAuthenticationAPI(retrofit);
  }
}
