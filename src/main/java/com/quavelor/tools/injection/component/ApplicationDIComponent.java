/*
 * Declares the application-wide Dagger graph. Six modules (application, data source, repository,
 * network, API and mapper) supply its bindings. The provision methods expose the Context and four
 * repositories to code outside the graph. The five builder methods open the view and service
 * subcomponents, which can resolve every binding held here. Loader reaches the component that the
 * application instance holds, so callers need only a LoadsmartApplication.
 */
package com.quavelor.tools.injection.component;

import android.content.Context;

import com.quavelor.LoadsmartApplication;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.tools.injection.module.ApiModule;
import com.quavelor.tools.injection.module.ApplicationModule;
import com.quavelor.tools.injection.module.DataSourceModule;
import com.quavelor.tools.injection.module.MapperModule;
import com.quavelor.tools.injection.module.NetworkModule;
import com.quavelor.tools.injection.module.RepositoryModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, DataSourceModule.class, RepositoryModule.class,
        NetworkModule.class, ApiModule.class, MapperModule.class})

public interface ApplicationDIComponent {
    // Fills the application's injectable members from this graph.
    void inject(LoadsmartApplication application);

    // Dagger component and Repositories
    Context context();

    AuthenticationRepository authenticationRepository();

    CarrierRepository carrierRepository();

    AccountRepository accountRepository();

    ShipmentRepository shipmentRepository();

    // Dagger Subcomponent
    AuthenticationDIComponent.Builder authenticationDIComponent();

    TATDIComponent.Builder TATDIComponent();

    ShipmentDIComponent.Builder shipmentDIComponent();

    NavigationDIComponent.Builder navigationDIComponent();

    ServiceDIComponent.Builder serviceDIComponent();

    class Loader {
        /**
         * Delegates to the application, so it returns whichever component instance that
         * application currently holds.
         */
        public static ApplicationDIComponent get(LoadsmartApplication loadsmartApplication) {
            return loadsmartApplication.getApplicationDIComponent();
        }
    }
}
