/*
 * Dagger factory that creates a LocationController from a Context provider and a
 * PermissionsController provider.
 */
package com.quavelor.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationController_Factory implements Factory<LocationController> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsController> permissionsControllerProvider;

  public LocationController_Factory(
      Provider<Context> contextProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    this.contextProvider = contextProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
  }

  @Override
  public LocationController get() {
    // A new controller is built on every call, and each one starts its own background handler
    // thread in its constructor.
    return new LocationController(contextProvider.get(), permissionsControllerProvider.get());
  }

  public static Factory<LocationController> create(
      Provider<Context> contextProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new LocationController_Factory(contextProvider, permissionsControllerProvider);
  }
}
