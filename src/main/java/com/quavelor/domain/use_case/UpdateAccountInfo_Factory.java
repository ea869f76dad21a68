/*
 * Builds UpdateAccountInfo for Dagger. get() takes an AccountRepository, a CarrierRepository and a
 * SchedulerProvider from their providers and passes them to the constructor in that order. It then
 * runs the members injector on the new instance before returning it. create() only stores the four
 * arguments in a new factory, so none of the dependencies is resolved until get() is called.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateAccountInfo_Factory implements Factory<UpdateAccountInfo> {
  /**
   * Applied after construction, so field injection happens once the constructor assignments are
   * done.
   */
  private final MembersInjector<UpdateAccountInfo> updateAccountInfoMembersInjector;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<CarrierRepository> carrierRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateAccountInfo_Factory(
      MembersInjector<UpdateAccountInfo> updateAccountInfoMembersInjector,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateAccountInfoMembersInjector = updateAccountInfoMembersInjector;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateAccountInfo get() {
    // Each call creates a separate UpdateAccountInfo; whether the repositories are shared depends
    // on how their providers are scoped.
    return MembersInjectors.injectMembers(
        updateAccountInfoMembersInjector,
        new UpdateAccountInfo(
            accountRepositoryProvider.get(),
            carrierRepositoryProvider.get(),
            schedulerProvider.get()));
  }

  public static Factory<UpdateAccountInfo> create(
      MembersInjector<UpdateAccountInfo> updateAccountInfoMembersInjector,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateAccountInfo_Factory(
        updateAccountInfoMembersInjector,
        accountRepositoryProvider,
        carrierRepositoryProvider,
        schedulerProvider);
  }
}
