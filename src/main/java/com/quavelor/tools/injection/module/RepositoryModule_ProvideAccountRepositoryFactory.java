/*
 * Supplies an AccountRepository by resolving an AccountAPI from its provider and passing it to
 * RepositoryModule.provideAccountRepository. No caching happens here: each get() calls the module
 * method again. Any single-instance behaviour must therefore come from whatever holds this
 * factory. The static proxy skips the provider and takes an API directly.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.account.AccountAPI;
import com.quavelor.data.source.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccountRepositoryFactory
    implements Factory<AccountRepository> {
  private final RepositoryModule module;

  private final Provider<AccountAPI> accountAPIProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(
      RepositoryModule module, Provider<AccountAPI> accountAPIProvider) {
    this.module = module;
    this.accountAPIProvider = accountAPIProvider;
  }

  @Override
  public AccountRepository get() {
    // A null repository from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccountRepository(accountAPIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(
      RepositoryModule module, Provider<AccountAPI> accountAPIProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(module, accountAPIProvider);
  }

  /** Proxies {@link RepositoryModule#provideAccountRepository(AccountAPI)}. */
  public static AccountRepository proxyProvideAccountRepository(
      RepositoryModule instance, AccountAPI accountAPI) {
    return instance.provideAccountRepository(accountAPI);
  }
}
