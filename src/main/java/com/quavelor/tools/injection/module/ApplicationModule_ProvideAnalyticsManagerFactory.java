/*
 * Provider of AnalyticsManager. It resolves Mixpanel from its provider and calls
 * ApplicationModule.provideAnalyticsManager, which builds a manager and registers that Mixpanel on
 * it. This class caches nothing, so each get() builds a new manager unless something above it
 * keeps one.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.analytics.AnalyticsManager;
import com.quavelor.analytics.Mixpanel.Mixpanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsManagerFactory
    implements Factory<AnalyticsManager> {
  private final ApplicationModule module;

  private final Provider<Mixpanel> mixpanelProvider;

  public ApplicationModule_ProvideAnalyticsManagerFactory(
      ApplicationModule module, Provider<Mixpanel> mixpanelProvider) {
    this.module = module;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Throws NullPointerException with the message below if the module returns null, because the
    // provision is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAnalyticsManager(mixpanelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AnalyticsManager> create(
      ApplicationModule module, Provider<Mixpanel> mixpanelProvider) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module, mixpanelProvider);
  }

  /**
   * Calls the module with an already built Mixpanel, bypassing the provider and the null check.
   */
  public static AnalyticsManager proxyProvideAnalyticsManager(
      ApplicationModule instance, Mixpanel mixpanel) {
    return instance.provideAnalyticsManager(mixpanel);
  }
}
