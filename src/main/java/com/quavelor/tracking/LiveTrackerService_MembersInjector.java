/*
 * Fills the five @Inject members of LiveTrackerService by calling get on each Provider and writing
 * the package-visible field directly. injectMembers sets all five in one call, and each static
 * inject method sets a single field. Every write reads its Provider at that moment, so a field
 * gets whatever the binding supplies at injection time.
 */
package com.quavelor.tracking;

import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.tracking.TrackingRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTrackerService_MembersInjector implements MembersInjector<LiveTrackerService> {
  /**
   * Held unresolved; get is called only inside injectMembers or the static inject methods.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PermissionsController> permissionsControllerProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public LiveTrackerService_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PermissionsController> permissionsControllerProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
    this.trackEventProvider = trackEventProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<LiveTrackerService> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PermissionsController> permissionsControllerProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new LiveTrackerService_MembersInjector(
        accountRepositoryProvider,
        trackingRepositoryProvider,
        schedulerProvider,
        permissionsControllerProvider,
        trackEventProvider);
  }

  @Override
  public void injectMembers(LiveTrackerService instance) {
    // A null target fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injectMembers call, in field order.
    instance.accountRepository = accountRepositoryProvider.get();
    instance.trackingRepository = trackingRepositoryProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.permissionsController = permissionsControllerProvider.get();
    instance.trackEvent = trackEventProvider.get();
  }

  /**
   * Sets only this field; instance is not checked, so a null instance throws at the field write.
   */
  public static void injectAccountRepository(
      LiveTrackerService instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectTrackingRepository(
      LiveTrackerService instance, Provider<TrackingRepository> trackingRepositoryProvider) {
    instance.trackingRepository = trackingRepositoryProvider.get();
  }

  public static void injectSchedulerProvider(
      LiveTrackerService instance, Provider<SchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectPermissionsController(
      LiveTrackerService instance, Provider<PermissionsController> permissionsControllerProvider) {
    instance.permissionsController = permissionsControllerProvider.get();
  }

  public static void injectTrackEvent(
      LiveTrackerService instance, Provider<TrackEvent> trackEventProvider) {
    instance.trackEvent = trackEventProvider.get();
  }
}
