/*
 * Copies a TrackEvent from the wrapped Provider into the activity's trackEvent field. Each call of
 * injectMembers asks the provider again, so whether screens share one instance depends on the
 * provider.
 */
package com.quavelor.presentation.view.activity;

import com.quavelor.domain.use_case.TrackEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LocationServicesDeniedActivity's tracking use case from the provider.
 */
public final class LocationServicesDeniedActivity_MembersInjector implements MembersInjector<LocationServicesDeniedActivity> {
  private final Provider<TrackEvent> trackEventProvider;

  public LocationServicesDeniedActivity_MembersInjector(Provider<TrackEvent> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  public static MembersInjector<LocationServicesDeniedActivity> create(
      Provider<TrackEvent> trackEventProvider) {
    return new LocationServicesDeniedActivity_MembersInjector(trackEventProvider);
  }

  @Override
  public void injectMembers(LocationServicesDeniedActivity instance) {
    // A null activity fails at once instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackEvent = trackEventProvider.get();
  }

  public static void injectTrackEvent(LocationServicesDeniedActivity instance,
      Provider<TrackEvent> trackEventProvider) {
    // Does the same assignment as injectMembers but without the null check, so a null instance
    // fails with a NullPointerException that has no message.
    instance.trackEvent = trackEventProvider.get();
  }
}
