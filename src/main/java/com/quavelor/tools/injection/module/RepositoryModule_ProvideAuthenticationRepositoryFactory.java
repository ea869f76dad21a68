/*
 * Supplies an AuthenticationRepository by resolving an AuthenticationAPI from its provider and
 * passing it to RepositoryModule.provideAuthenticationRepository. The factory stores only the
 * module and that provider and caches nothing. Each get() therefore builds through the module
 * again, and throws NullPointerException if the module returns null.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.authentication.AuthenticationAPI;
import com.quavelor.data.source.authentication.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthenticationRepositoryFactory
    implements Factory<AuthenticationRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(), never at construction, so creating the factory does not build the API.
   */
  private final Provider<AuthenticationAPI> authenticationAPIProvider;

  public RepositoryModule_ProvideAuthenticationRepositoryFactory(
      RepositoryModule module, Provider<AuthenticationAPI> authenticationAPIProvider) {
    this.module = module;
    this.authenticationAPIProvider = authenticationAPIProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return Preconditions.checkNotNull(
        module.provideAuthenticationRepository(authenticationAPIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationRepository> create(
      RepositoryModule module, Provider<AuthenticationAPI> authenticationAPIProvider) {
    return new RepositoryModule_ProvideAuthenticationRepositoryFactory(
        module, authenticationAPIProvider);
  }

  /** Proxies {@link RepositoryModule#provideAuthenticationRepository(AuthenticationAPI)}. */
  public static AuthenticationRepository proxyProvideAuthenticationRepository(
      RepositoryModule instance, AuthenticationAPI authenticationAPI) {
    // Calls the module directly, skipping both the provider and the null check.
    return instance.provideAuthenticationRepository(authenticationAPI);
  }
}
