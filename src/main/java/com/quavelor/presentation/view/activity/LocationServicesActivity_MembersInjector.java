/*
 * Copies a PermissionsController and a TrackEvent from their providers into
 * LocationServicesActivity's package-private fields. injectMembers sets both fields after a null
 * check, while each static method sets one field without that check. get is called at injection
 * time, so a provider that builds new objects gives each activity instance its own.
 */
package com.quavelor.presentation.view.activity;

import com.quavelor.device.PermissionsController;
import com.quavelor.domain.use_case.TrackEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LocationServicesActivity's injected fields, calling each provider's get once per field.
 */
public final class LocationServicesActivity_MembersInjector implements MembersInjector<LocationServicesActivity> {
  private final Provider<PermissionsController> permissionsControllerProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public LocationServicesActivity_MembersInjector(
      Provider<PermissionsController> permissionsControllerProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.permissionsControllerProvider = permissionsControllerProvider;
    this.trackEventProvider = trackEventProvider;
  }

  public static MembersInjector<LocationServicesActivity> create(
      Provider<PermissionsController> permissionsControllerProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new LocationServicesActivity_MembersInjector(permissionsControllerProvider, trackEventProvider);
  }

  @Override
  public void injectMembers(LocationServicesActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the fields in declaration order; neither value is checked for null.
    instance.permissionsController = permissionsControllerProvider.get();
    instance.trackEvent = trackEventProvider.get();
  }

  public static void injectPermissionsController(LocationServicesActivity instance,
      Provider<PermissionsController> permissionsControllerProvider) {
    // Unlike injectMembers, this does not check instance for null.
    instance.permissionsController = permissionsControllerProvider.get();
  }

  public static void injectTrackEvent(LocationServicesActivity instance,
      Provider<TrackEvent> trackEventProvider) {
    instance.trackEvent = trackEventProvider.get();
  }
}
