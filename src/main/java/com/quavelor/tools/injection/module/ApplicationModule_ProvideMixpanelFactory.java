/*
 * Hands Mixpanel to Dagger by forwarding each get() to ApplicationModule.provideMixpanel() and
 * rejecting a null return.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.analytics.Mixpanel.Mixpanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMixpanelFactory implements Factory<Mixpanel> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMixpanelFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Mixpanel get() {
    // No caching happens here: every get() reaches the module again, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMixpanel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mixpanel> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMixpanelFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideMixpanel()}. */
  public static Mixpanel proxyProvideMixpanel(ApplicationModule instance) {
    // Direct call to the module, with no null check.
    return instance.provideMixpanel();
  }
}
