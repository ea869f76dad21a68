/*
 * Fills the six @Inject fields of a DriverLoginActivity from Dagger Provider objects. The
 * providers are stored when the injector is built, either through the constructor or the static
 * create factory, which takes the same arguments in the same order. injectMembers calls get() on
 * every provider at injection time, so whether each field receives a new or a shared object
 * depends on that provider's binding. The fields it writes are package-private in
 * DriverLoginActivity, which is why this class sits in the same package and assigns them directly.
 * The static inject methods set one field at a time without needing an injector instance.
 */
package com.quavelor.auth.views.activities;

import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverLoginActivity_MembersInjector implements MembersInjector<DriverLoginActivity> {
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    private final Provider<CarrierRepository> carrierRepositoryProvider;

    /**
     * Named like the field it fills: this is a Provider of SchedulerProvider, not a scheduler
     * itself.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<TrackEvent> trackEventProvider;

    private final Provider<PermissionsController> permissionsControllerProvider;

    public DriverLoginActivity_MembersInjector(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<CarrierRepository> carrierRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<TrackEvent> trackEventProvider,
            Provider<PermissionsController> permissionsControllerProvider) {
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.carrierRepositoryProvider = carrierRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackEventProvider = trackEventProvider;
        this.permissionsControllerProvider = permissionsControllerProvider;
    }

    /**
     * Static factory with the constructor's arguments in the same order; keep the two in step when
     * a field is added.
     */
    public static MembersInjector<DriverLoginActivity> create(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<CarrierRepository> carrierRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<TrackEvent> trackEventProvider,
            Provider<PermissionsController> permissionsControllerProvider) {
        return new DriverLoginActivity_MembersInjector(
                authenticationRepositoryProvider,
                accountRepositoryProvider,
                carrierRepositoryProvider,
                schedulerProvider,
                trackEventProvider,
                permissionsControllerProvider);
    }

    @Override
    public void injectMembers(DriverLoginActivity instance) {
        // Fails before any field is set, so a null target never ends up partly filled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called here, once per field, at the moment of injection rather than when the
        // injector was built.
        instance.authenticationRepository = authenticationRepositoryProvider.get();
        instance.accountRepository = accountRepositoryProvider.get();
        instance.carrierRepository = carrierRepositoryProvider.get();
        // The SchedulerProvider object itself is stored; the activity calls io() and ui() on it
        // per request.
        instance.schedulerProvider = schedulerProvider.get();
        instance.trackEvent = trackEventProvider.get();
        instance.permissionsController = permissionsControllerProvider.get();
    }

    /**
     * Each static helper calls get() once and sets only its own field, leaving the others
     * untouched.
     */
    public static void injectAuthenticationRepository(
            DriverLoginActivity instance,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        instance.authenticationRepository = authenticationRepositoryProvider.get();
    }

    public static void injectAccountRepository(
            DriverLoginActivity instance, Provider<AccountRepository> accountRepositoryProvider) {
        instance.accountRepository = accountRepositoryProvider.get();
    }

    public static void injectCarrierRepository(
            DriverLoginActivity instance, Provider<CarrierRepository> carrierRepositoryProvider) {
        instance.carrierRepository = carrierRepositoryProvider.get();
    }

    public static void injectSchedulerProvider(
            DriverLoginActivity instance, Provider<SchedulerProvider> schedulerProvider) {
        instance.schedulerProvider = schedulerProvider.get();
    }

    public static void injectTrackEvent(
            DriverLoginActivity instance, Provider<TrackEvent> trackEventProvider) {
        instance.trackEvent = trackEventProvider.get();
    }

    public static void injectPermissionsController(
            DriverLoginActivity instance, Provider<PermissionsController> permissionsControllerProvider) {
        instance.permissionsController = permissionsControllerProvider.get();
    }
}
