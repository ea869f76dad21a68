/*
 * Dagger factory for CheckFacilityAround. Each get() call takes a LocationController and a
 * SchedulerProvider from its providers and passes them to the package-private constructor. It then
 * runs the members injector on the new object before returning it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.device.LocationController;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckFacilityAround_Factory implements Factory<CheckFacilityAround> {
  private final MembersInjector<CheckFacilityAround> checkFacilityAroundMembersInjector;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CheckFacilityAround_Factory(
      MembersInjector<CheckFacilityAround> checkFacilityAroundMembersInjector,
      Provider<LocationController> locationControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.checkFacilityAroundMembersInjector = checkFacilityAroundMembersInjector;
    this.locationControllerProvider = locationControllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckFacilityAround get() {
    // Returns a new object on every call. The providers are queried each time, so any sharing of
    // dependencies depends on them. Members injection runs only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        checkFacilityAroundMembersInjector,
        new CheckFacilityAround(locationControllerProvider.get(), schedulerProvider.get()));
  }

  /**
   * Static helper that just calls the constructor with the same three arguments in the same order.
   */
  public static Factory<CheckFacilityAround> create(
      MembersInjector<CheckFacilityAround> checkFacilityAroundMembersInjector,
      Provider<LocationController> locationControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CheckFacilityAround_Factory(
        checkFacilityAroundMembersInjector, locationControllerProvider, schedulerProvider);
  }
}
