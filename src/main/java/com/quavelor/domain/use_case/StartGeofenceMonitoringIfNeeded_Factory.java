/*
 * Builds StartGeofenceMonitoringIfNeeded for Dagger. get() takes a Context and a
 * PermissionsController from their providers, passes them to the package-private constructor, then
 * applies the members injector to the new instance and returns it. create() just wraps the three
 * arguments, so no dependency is resolved until get() is called.
 */
package com.quavelor.domain.use_case;

import android.content.Context;

import com.quavelor.device.PermissionsController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartGeofenceMonitoringIfNeeded_Factory
    implements Factory<StartGeofenceMonitoringIfNeeded> {
  /**
   * Runs after construction, so any field injection happens after the constructor assignments.
   */
  private final MembersInjector<StartGeofenceMonitoringIfNeeded>
      startGeofenceMonitoringIfNeededMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<PermissionsController> permissionsControllerProvider;

  public StartGeofenceMonitoringIfNeeded_Factory(
      MembersInjector<StartGeofenceMonitoringIfNeeded> startGeofenceMonitoringIfNeededMembersInjector,
      Provider<Context> contextProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    this.startGeofenceMonitoringIfNeededMembersInjector =
        startGeofenceMonitoringIfNeededMembersInjector;
    this.contextProvider = contextProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
  }

  @Override
  public StartGeofenceMonitoringIfNeeded get() {
    // A fresh use case is built on each call; whether the Context and controller are shared
    // depends on their providers.
    return MembersInjectors.injectMembers(
        startGeofenceMonitoringIfNeededMembersInjector,
        new StartGeofenceMonitoringIfNeeded(contextProvider.get(), permissionsControllerProvider.get()));
  }

  public static Factory<StartGeofenceMonitoringIfNeeded> create(
      MembersInjector<StartGeofenceMonitoringIfNeeded> startGeofenceMonitoringIfNeededMembersInjector,
      Provider<Context> contextProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    return new StartGeofenceMonitoringIfNeeded_Factory(
        startGeofenceMonitoringIfNeededMembersInjector, contextProvider, permissionsControllerProvider);
  }
}
