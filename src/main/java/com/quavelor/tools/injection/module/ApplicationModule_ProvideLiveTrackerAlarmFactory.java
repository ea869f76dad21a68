/*
 * Supplies LiveTrackerAlarm instances to Dagger by delegating to
 * ApplicationModule.provideLiveTrackerAlarm(), with create() as the entry point and get() as the
 * checked call.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.tracking.LiveTrackerAlarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLiveTrackerAlarmFactory implements Factory<LiveTrackerAlarm> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLiveTrackerAlarmFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LiveTrackerAlarm get() {
    // Calls the module on every get(), so this factory keeps no instance; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveTrackerAlarm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveTrackerAlarm> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLiveTrackerAlarmFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideLiveTrackerAlarm()}. */
  public static LiveTrackerAlarm proxyProvideLiveTrackerAlarm(ApplicationModule instance) {
    return instance.provideLiveTrackerAlarm();
  }
}
