/*
 * Fills the five injectable fields of DriverLoginConfirmationActivity from Dagger Providers. An
 * injector is built through create or the constructor with one provider per dependency, and those
 * providers are only stored at that point. Each call to injectMembers then asks every provider for
 * a value and writes it straight into the activity's fields, so those fields must be reachable
 * from this package. The static inject methods do the same for a single field at a time.
 */
package com.quavelor.auth.views.activities;

import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverLoginConfirmationActivity_MembersInjector
    implements MembersInjector<DriverLoginConfirmationActivity> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CarrierRepository> carrierRepositoryProvider;

  private final Provider<PermissionsController> permissionsControllerProvider;

  public DriverLoginConfirmationActivity_MembersInjector(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; no provider is asked for a value
   * until injectMembers runs.
   */
  public static MembersInjector<DriverLoginConfirmationActivity> create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    return new DriverLoginConfirmationActivity_MembersInjector(
        authenticationRepositoryProvider,
        accountRepositoryProvider,
        schedulerProvider,
        carrierRepositoryProvider,
        permissionsControllerProvider);
  }

  @Override
  public void injectMembers(DriverLoginConfirmationActivity instance) {
    // Fails fast with a clear message before any provider is touched, so no dependency is created
    // for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks each provider again, so whether two injected activities share one instance
    // depends on how that binding is scoped. If a provider throws partway, the fields already
    // assigned keep their values and the later ones stay unset.
    instance.authenticationRepository = authenticationRepositoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.carrierRepository = carrierRepositoryProvider.get();
    instance.permissionsController = permissionsControllerProvider.get();
  }

  /**
   * Sets only this one field from the given provider; the other fields of the activity are left as
   * they are.
   */
  public static void injectAuthenticationRepository(
      DriverLoginConfirmationActivity instance,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    instance.authenticationRepository = authenticationRepositoryProvider.get();
  }

  public static void injectAccountRepository(
      DriverLoginConfirmationActivity instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectSchedulerProvider(
      DriverLoginConfirmationActivity instance,
      Provider<SchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectCarrierRepository(
      DriverLoginConfirmationActivity instance,
      Provider<CarrierRepository> carrierRepositoryProvider) {
    instance.carrierRepository = carrierRepositoryProvider.get();
  }

  public static void injectPermissionsController(
      DriverLoginConfirmationActivity instance,
      Provider<PermissionsController> permissionsControllerProvider) {
    instance.permissionsController = permissionsControllerProvider.get();
  }
}
