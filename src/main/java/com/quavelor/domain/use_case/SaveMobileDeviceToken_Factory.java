/*
 * Builds SaveMobileDeviceToken instances for Dagger. Each get() takes a
 * MobileDeviceTokenRepository and a SchedulerProvider from their providers, passes them to the
 * constructor, then runs the members injector on the new object and returns it. The static
 * create() only wraps the three arguments in a factory, so nothing is resolved until get() is
 * called.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.account.MobileDeviceTokenRepository;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveMobileDeviceToken_Factory implements Factory<SaveMobileDeviceToken> {
  /**
   * Applied after construction, so any field injection happens only once the constructor has run.
   */
  private final MembersInjector<SaveMobileDeviceToken> saveMobileDeviceTokenMembersInjector;
  private final Provider<MobileDeviceTokenRepository> mobileDeviceTokenRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public SaveMobileDeviceToken_Factory(
      MembersInjector<SaveMobileDeviceToken> saveMobileDeviceTokenMembersInjector,
      Provider<MobileDeviceTokenRepository> mobileDeviceTokenRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.saveMobileDeviceTokenMembersInjector = saveMobileDeviceTokenMembersInjector;
    this.mobileDeviceTokenRepositoryProvider = mobileDeviceTokenRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SaveMobileDeviceToken get() {
    // A new use case is made on every call; whether the repository and scheduler are shared
    // depends on how their providers are scoped.
    return MembersInjectors.injectMembers(
        saveMobileDeviceTokenMembersInjector,
        new SaveMobileDeviceToken(
            mobileDeviceTokenRepositoryProvider.get(), schedulerProvider.get()));
  }

  public static Factory<SaveMobileDeviceToken> create(
      MembersInjector<SaveMobileDeviceToken> saveMobileDeviceTokenMembersInjector,
      Provider<MobileDeviceTokenRepository> mobileDeviceTokenRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SaveMobileDeviceToken_Factory(
        saveMobileDeviceTokenMembersInjector,
        mobileDeviceTokenRepositoryProvider,
        schedulerProvider);
  }
}
