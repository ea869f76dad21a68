/*
 * Dagger Factory for MainNavigationPresenter. It keeps one Provider per constructor argument, and
 * each get() pulls a value from every provider and builds a new presenter, so no presenter is
 * cached here. create() wraps the providers in a factory, while newMainNavigationPresenter()
 * builds a presenter straight from dependencies that are already resolved.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.presentation.mapper.AccountModelDataMapper;
import com.quavelor.presentation.mapper.CarrierModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationPresenter_Factory implements Factory<MainNavigationPresenter> {
  /**
   * The providers are stored, not resolved, so dependencies are looked up only when get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CarrierRepository> carrierRepositoryProvider;

  private final Provider<PermissionsController> permissionsControllerProvider;

  private final Provider<AccountModelDataMapper> accountModelDataMapperProvider;

  private final Provider<CarrierModelDataMapper> carrierModelDataMapperProvider;

  public MainNavigationPresenter_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<PermissionsController> permissionsControllerProvider,
      Provider<AccountModelDataMapper> accountModelDataMapperProvider,
      Provider<CarrierModelDataMapper> carrierModelDataMapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
    this.accountModelDataMapperProvider = accountModelDataMapperProvider;
    this.carrierModelDataMapperProvider = carrierModelDataMapperProvider;
  }

  @Override
  public MainNavigationPresenter get() {
    return new MainNavigationPresenter(
        accountRepositoryProvider.get(),
        carrierRepositoryProvider.get(),
        permissionsControllerProvider.get(),
        accountModelDataMapperProvider.get(),
        carrierModelDataMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() is
   * called.
   */
  public static Factory<MainNavigationPresenter> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<PermissionsController> permissionsControllerProvider,
      Provider<AccountModelDataMapper> accountModelDataMapperProvider,
      Provider<CarrierModelDataMapper> carrierModelDataMapperProvider) {
    return new MainNavigationPresenter_Factory(
        accountRepositoryProvider,
        carrierRepositoryProvider,
        permissionsControllerProvider,
        accountModelDataMapperProvider,
        carrierModelDataMapperProvider);
  }

  /**
   * Builds the presenter without providers, and gives callers a public route to its
   * package-private constructor; the argument order must match that constructor.
   */
  public static MainNavigationPresenter newMainNavigationPresenter(
      AccountRepository accountRepository,
      CarrierRepository carrierRepository,
      PermissionsController permissionsController,
      AccountModelDataMapper accountModelDataMapper,
      CarrierModelDataMapper carrierModelDataMapper) {
    return new MainNavigationPresenter(
        accountRepository,
        carrierRepository,
        permissionsController,
        accountModelDataMapper,
        carrierModelDataMapper);
  }
}
