/*
 * Provider of the @BaseUrl string. On each get() it resolves the current Environment and passes it
 * to ApplicationModule.provideBaseUrl. The system property read and the environment comparison
 * therefore run again on every call.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Environment> currentEnvironmentProvider;

  public ApplicationModule_ProvideBaseUrlFactory(
      ApplicationModule module, Provider<Environment> currentEnvironmentProvider) {
    this.module = module;
    this.currentEnvironmentProvider = currentEnvironmentProvider;
  }

  @Override
  public String get() {
    // A null URL from the module throws NullPointerException here with the message below, instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideBaseUrl(currentEnvironmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      ApplicationModule module, Provider<Environment> currentEnvironmentProvider) {
    return new ApplicationModule_ProvideBaseUrlFactory(module, currentEnvironmentProvider);
  }

  /**
   * Calls the module directly, so a null URL passes through unchecked.
   */
  public static String proxyProvideBaseUrl(ApplicationModule instance, Environment environment) {
    return instance.provideBaseUrl(environment);
  }
}
