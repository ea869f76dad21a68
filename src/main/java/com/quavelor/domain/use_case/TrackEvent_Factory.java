/*
 * Builds TrackEvent for Dagger by taking an AnalyticsManager from its provider, constructing the
 * use case, and applying the members injector before returning it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackEvent_Factory implements Factory<TrackEvent> {
  private final MembersInjector<TrackEvent> trackEventMembersInjector;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackEvent_Factory(
      MembersInjector<TrackEvent> trackEventMembersInjector,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.trackEventMembersInjector = trackEventMembersInjector;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TrackEvent get() {
    // A new TrackEvent is made on each call; whether the AnalyticsManager is shared depends on the
    // provider's scope.
    return MembersInjectors.injectMembers(
        trackEventMembersInjector, new TrackEvent(analyticsManagerProvider.get()));
  }

  /**
   * Stores the two arguments without resolving them, so the AnalyticsManager is fetched only when
   * get() is called.
   */
  public static Factory<TrackEvent> create(
      MembersInjector<TrackEvent> trackEventMembersInjector,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackEvent_Factory(trackEventMembersInjector, analyticsManagerProvider);
  }
}
