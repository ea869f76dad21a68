/*
 * Supplies TATPresenter instances to Dagger: get() asks the stored provider for a TrackEvent on
 * each call and builds a new presenter, create() wraps a provider, and newTATPresenter() builds
 * directly from an instance.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.domain.use_case.TrackEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TATPresenter_Factory implements Factory<TATPresenter> {
  private final Provider<TrackEvent> trackEventProvider;

  public TATPresenter_Factory(Provider<TrackEvent> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TATPresenter get() {
    return new TATPresenter(trackEventProvider.get());
  }

  public static Factory<TATPresenter> create(Provider<TrackEvent> trackEventProvider) {
    return new TATPresenter_Factory(trackEventProvider);
  }

  public static TATPresenter newTATPresenter(TrackEvent trackEvent) {
    return new TATPresenter(trackEvent);
  }
}
