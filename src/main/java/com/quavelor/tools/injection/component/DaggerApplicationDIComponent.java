/*
 * Builds and holds the app's object graph with Dagger: a Builder collects modules, build() fills
 * in defaults and constructs the component, and initialize() wires every Provider in dependency
 * order. The wiring runs from the application Context through the stored environment and base URL,
 * a shared OkHttp client and Retrofit instance, the API interfaces and their repositories, and on
 * to the entity and Realm mappers, use cases and presentation mappers. Providers wrapped in
 * DoubleCheck create their object on first use and return it afterwards, so repositories, the HTTP
 * stack and analytics are shared across the whole component. Public methods expose the Context and
 * four repositories, and inject() fills the application's fields. Five inner builder classes
 * create inner subcomponents that reuse the outer providers, so activities, fragments and services
 * get the same shared repositories as the application.
 */
package com.quavelor.tools.injection.component;

import android.content.Context;

import com.google.gson.Gson;
import com.quavelor.LoadsmartApplication;
import com.quavelor.LoadsmartApplication_MembersInjector;
import com.quavelor.analytics.AnalyticsManager;
import com.quavelor.analytics.Mixpanel.Mixpanel;
import com.quavelor.auth.views.activities.DriverLoginActivity;
import com.quavelor.auth.views.activities.DriverLoginActivity_MembersInjector;
import com.quavelor.auth.views.activities.DriverLoginConfirmationActivity;
import com.quavelor.auth.views.activities.DriverLoginConfirmationActivity_MembersInjector;
import com.quavelor.data.Environment;
import com.quavelor.data.cache.mapper.RealmContactMapper;
import com.quavelor.data.cache.mapper.RealmDriverMapper;
import com.quavelor.data.cache.mapper.RealmShipmentMapper;
import com.quavelor.data.cache.mapper.RealmStopMapper;
import com.quavelor.data.cache.mapper.RealmTruckMapper;
import com.quavelor.data.interceptor.AuthRequestInterceptor;
import com.quavelor.data.mapper.ContactEntityMapper;
import com.quavelor.data.mapper.DriverEntityMapper;
import com.quavelor.data.mapper.LocationReportEventEntityMapper;
import com.quavelor.data.mapper.ShipmentEntityMapper;
import com.quavelor.data.mapper.StopEntityMapper;
import com.quavelor.data.mapper.StopEntityMapper_Factory;
import com.quavelor.data.mapper.TruckEntityMapper;
import com.quavelor.data.source.account.AccountAPI;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.authentication.AuthenticationAPI;
import com.quavelor.data.source.authentication.AuthenticationRepository;
import com.quavelor.data.source.carrier.CarrierAPI;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.data.source.common.EnvironmentDataSource;
import com.quavelor.data.source.common.sharedPreferences.SharedPreferencesEnvironmentDataSource;
import com.quavelor.data.source.common.sharedPreferences.SharedPreferencesEnvironmentDataSource_Factory;
import com.quavelor.data.source.shipment.ShipmentAPI;
import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.data.source.tracking.TrackingAPI;
import com.quavelor.data.source.tracking.TrackingRepository;
import com.quavelor.device.LocationController;
import com.quavelor.device.PermissionsController;
import com.quavelor.device.PermissionsController_Factory;
import com.quavelor.device.TrackingBootService;
import com.quavelor.device.TrackingBootService_MembersInjector;
import com.quavelor.domain.use_case.CheckFacilityAround;
import com.quavelor.domain.use_case.CheckFacilityAround_Factory;
import com.quavelor.domain.use_case.CheckInAtStop;
import com.quavelor.domain.use_case.CheckInAtStop_Factory;
import com.quavelor.domain.use_case.CheckOngoingDetentionTime;
import com.quavelor.domain.use_case.CheckOngoingDetentionTime_Factory;
import com.quavelor.domain.use_case.CheckOutFromStop;
import com.quavelor.domain.use_case.CheckOutFromStop_Factory;
import com.quavelor.domain.use_case.FetchShipmentById;
import com.quavelor.domain.use_case.FetchShipmentById_Factory;
import com.quavelor.domain.use_case.FetchShipmentsCache;
import com.quavelor.domain.use_case.FetchShipmentsCache_Factory;
import com.quavelor.domain.use_case.FetchShipmentsList;
import com.quavelor.domain.use_case.FetchShipmentsList_Factory;
import com.quavelor.domain.use_case.SaveShipments;
import com.quavelor.domain.use_case.SaveShipments_Factory;
import com.quavelor.domain.use_case.StartGeofenceMonitoringIfNeeded;
import com.quavelor.domain.use_case.StartGeofenceMonitoringIfNeeded_Factory;
import com.quavelor.domain.use_case.StartShipment;
import com.quavelor.domain.use_case.StartShipment_Factory;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.domain.use_case.TrackEvent_Factory;
import com.quavelor.domain.use_case.UpdateAccountInfo;
import com.quavelor.domain.use_case.UpdateAccountInfo_Factory;
import com.quavelor.domain.use_case.UpdateLocationTrackingStatus;
import com.quavelor.domain.use_case.UpdateLocationTrackingStatus_Factory;
import com.quavelor.presentation.mapper.AccountModelDataMapper;
import com.quavelor.presentation.mapper.CarrierModelDataMapper;
import com.quavelor.presentation.mapper.CheckOutModelMapper;
import com.quavelor.presentation.mapper.EnRouteModelMapper;
import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;
import com.quavelor.presentation.mapper.ShipmentReferenceModelMapper;
import com.quavelor.presentation.mapper.StopModelMapper;
import com.quavelor.presentation.presenter.MainNavigationPresenter;
import com.quavelor.presentation.presenter.MainNavigationPresenter_Factory;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter_Factory;
import com.quavelor.presentation.presenter.ShipmentsListPresenter;
import com.quavelor.presentation.presenter.ShipmentsListPresenter_Factory;
import com.quavelor.presentation.presenter.TATPresenter;
import com.quavelor.presentation.presenter.TATPresenter_Factory;
import com.quavelor.presentation.view.activity.LocationServicesActivity;
import com.quavelor.presentation.view.activity.LocationServicesActivity_MembersInjector;
import com.quavelor.presentation.view.activity.LocationServicesDeniedActivity;
import com.quavelor.presentation.view.activity.LocationServicesDeniedActivity_MembersInjector;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.presentation.view.activity.MainActivity_MembersInjector;
import com.quavelor.presentation.view.activity.TATActivity;
import com.quavelor.presentation.view.activity.TATActivity_MembersInjector;
import com.quavelor.presentation.view.fragment.ShipmentsListFragment;
import com.quavelor.presentation.view.fragment.ShipmentsListFragment_MembersInjector;
import com.quavelor.shipments.views.activities.ShipmentStopActivity;
import com.quavelor.shipments.views.activities.ShipmentStopActivity_MembersInjector;
import com.quavelor.shipments.views.fragments.ShipmentTimelineFragment;
import com.quavelor.shipments.views.fragments.ShipmentTimelineFragment_MembersInjector;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tools.injection.module.ApiModule;
import com.quavelor.tools.injection.module.ApiModule_ProvideAccountAPIFactory;
import com.quavelor.tools.injection.module.ApiModule_ProvideAuthenticationAPIFactory;
import com.quavelor.tools.injection.module.ApiModule_ProvideCarrierAPIFactory;
import com.quavelor.tools.injection.module.ApiModule_ProvideShipmentAPIFactory;
import com.quavelor.tools.injection.module.ApiModule_ProvideTrackingAPIFactory;
import com.quavelor.tools.injection.module.ApplicationModule;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideAnalyticsManagerFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideBaseUrlFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideContextFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideCurrentEnvironmentFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideIsDebugFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideLiveTrackerAlarmFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideLocationControllerFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideMixpanelFactory;
import com.quavelor.tools.injection.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.quavelor.tools.injection.module.AuthenticationDIModule;
import com.quavelor.tools.injection.module.DataSourceModule;
import com.quavelor.tools.injection.module.DataSourceModule_ProvideEnvironmentDataSourceFactory;
import com.quavelor.tools.injection.module.MapperModule;
import com.quavelor.tools.injection.module.MapperModule_ProvideAccountModelDataMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideCarrierModelDataMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideCheckOutModelMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideContactEntityMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideDriverEntityMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideEnRouteModelMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideLocationReportEventEntityMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideRealmContactMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideRealmDriverMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideRealmShipmentMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideRealmStopMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideRealmTruckMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideShipmentEntityMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideShipmentInfoModelMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideShipmentReferenceModelMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideStopModelMapperFactory;
import com.quavelor.tools.injection.module.MapperModule_ProvideTruckEntityMapperFactory;
import com.quavelor.tools.injection.module.NavigationModule;
import com.quavelor.tools.injection.module.NetworkModule;
import com.quavelor.tools.injection.module.NetworkModule_ProvideAuthRequestInterceptorFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideCacheFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideCacheSizeFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideGsonFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideHttpClientFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.quavelor.tools.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.quavelor.tools.injection.module.RepositoryModule;
import com.quavelor.tools.injection.module.RepositoryModule_ProvideAccountRepositoryFactory;
import com.quavelor.tools.injection.module.RepositoryModule_ProvideAuthenticationRepositoryFactory;
import com.quavelor.tools.injection.module.RepositoryModule_ProvideCarrierRepositoryFactory;
import com.quavelor.tools.injection.module.RepositoryModule_ProvideShipmentRepositoryFactory;
import com.quavelor.tools.injection.module.RepositoryModule_ProvideTrackingRepositoryFactory;
import com.quavelor.tools.injection.module.ServiceModule;
import com.quavelor.tools.injection.module.ShipmentModule;
import com.quavelor.tools.injection.module.TATModule;
import com.quavelor.tracking.GeofenceTransitionsIntentService;
import com.quavelor.tracking.GeofenceTransitionsIntentService_MembersInjector;
import com.quavelor.tracking.LiveTrackerAlarm;
import com.quavelor.tracking.LiveTrackerService;
import com.quavelor.tracking.LiveTrackerService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements ApplicationDIComponent with Provider fields that are all assigned once in
 * initialize() and read afterwards; the constructor is private, so builder() is the only way to
 * get an instance.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerApplicationDIComponent implements ApplicationDIComponent {
  // Wrapped in DoubleCheck, so the module's context method runs once and every get() returns that
  // same Context; this provider is passed to many factories here and in the subcomponents.
  private Provider<Context> provideContextProvider;

  // Not wrapped, so the module method runs again on each get(); its readers are the memoized
  // environment and logging interceptor providers, so in practice it is read when those are first
  // created.
  private Provider<Boolean> provideIsDebugProvider;

  // Unscoped, but its only consumer is the DoubleCheck-wrapped environment data source provider,
  // so through that path at most one instance is built per component.
  private Provider<SharedPreferencesEnvironmentDataSource> sharedPreferencesEnvironmentDataSourceProvider;

  private Provider<EnvironmentDataSource> provideEnvironmentDataSourceProvider;

  // Memoized, so the environment is read once from the debug flag and the data source; later
  // changes to the stored environment do not reach this component's Retrofit, which is memoized
  // too.
  private Provider<Environment> provideCurrentEnvironmentProvider;

  // Unscoped; its only reader is the memoized Retrofit provider, so the base URL is fixed at the
  // moment Retrofit is first built.
  private Provider<String> provideBaseUrlProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AuthRequestInterceptor> provideAuthRequestInterceptorProvider;

  // Unscoped cache size, read only by the memoized cache provider, so it affects the single Cache
  // created for this component.
  private Provider<Long> provideCacheSizeProvider;

  private Provider<Cache> provideCacheProvider;

  // One OkHttpClient per component, combining the logging interceptor, auth interceptor and cache;
  // each of those is memoized as well.
  private Provider<OkHttpClient> provideHttpClientProvider;

  // Every API provider in this component reads from this one memoized Retrofit, so all API
  // interfaces share the same base URL, Gson and HTTP client.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AuthenticationAPI> provideAuthenticationAPIProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  private Provider<AccountAPI> provideAccountAPIProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<CarrierAPI> provideCarrierAPIProvider;

  private Provider<CarrierRepository> provideCarrierRepositoryProvider;

  private Provider<ShipmentAPI> provideShipmentAPIProvider;

  private Provider<DriverEntityMapper> provideDriverEntityMapperProvider;

  private Provider<TruckEntityMapper> provideTruckEntityMapperProvider;

  private Provider<ContactEntityMapper> provideContactEntityMapperProvider;

  // Built from StopEntityMapper's own injectable constructor rather than from MapperModule, and
  // needs the contact entity mapper as its only input.
  private Provider<StopEntityMapper> stopEntityMapperProvider;

  private Provider<ShipmentEntityMapper> provideShipmentEntityMapperProvider;

  private Provider<RealmDriverMapper> provideRealmDriverMapperProvider;

  private Provider<RealmTruckMapper> provideRealmTruckMapperProvider;

  private Provider<RealmContactMapper> provideRealmContactMapperProvider;

  private Provider<RealmStopMapper> provideRealmStopMapperProvider;

  private Provider<RealmShipmentMapper> provideRealmShipmentMapperProvider;

  // Memoized, and shared by the application's injected use case and by the service and shipment
  // subcomponents, so all of them work against the same repository object.
  private Provider<ShipmentRepository> provideShipmentRepositoryProvider;

  // Memoized scheduler source passed to use cases, repositories' callers and activities so they
  // all use the same SchedulerProvider.
  private Provider<SchedulerProvider> provideSchedulerProvider;

  // Unscoped, so each get() builds a new UpdateAccountInfo; the repositories and scheduler it
  // receives are still the shared memoized ones.
  private Provider<UpdateAccountInfo> updateAccountInfoProvider;

  // Unscoped; a new LiveTrackerAlarm comes from the module each time UpdateLocationTrackingStatus
  // is built.
  private Provider<LiveTrackerAlarm> provideLiveTrackerAlarmProvider;

  private Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider;

  // Fills the application's injected fields from the two use case providers; used only by
  // inject(LoadsmartApplication).
  private MembersInjector<LoadsmartApplication> loadsmartApplicationMembersInjector;

  // Each of these five builder providers returns a fresh subcomponent builder on every get(), so
  // callers never share a builder.
  private Provider<AuthenticationDIComponent.Builder>
      authenticationDIComponentBuilderProvider;

  private Provider<NavigationDIComponent.Builder> navigationDIComponentProvider;

  private Provider<ServiceDIComponent.Builder> serviceDIComponentProvider;

  private Provider<ShipmentDIComponent.Builder> shipmentDIComponentProvider;

  private Provider<TATDIComponent.Builder> TATDIComponentProvider;

  // Memoized Mixpanel; its only consumer is the memoized AnalyticsManager below.
  private Provider<Mixpanel> provideMixpanelProvider;

  // Memoized analytics manager handed to every TrackEvent factory in the subcomponents, so all
  // tracked events go through one AnalyticsManager.
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  // These mapper providers are unscoped, so each presenter built in a subcomponent receives its
  // own new mapper instances.
  private Provider<AccountModelDataMapper> provideAccountModelDataMapperProvider;

  private Provider<CarrierModelDataMapper> provideCarrierModelDataMapperProvider;

  // Memoized tracking API, built from the shared Retrofit like the other APIs.
  private Provider<TrackingAPI> provideTrackingAPIProvider;

  private Provider<LocationReportEventEntityMapper>
      provideLocationReportEventEntityMapperProvider;

  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  private Provider<ShipmentInfoModelMapper> provideShipmentInfoModelMapperProvider;

  // Unscoped; each subcomponent also creates its own PermissionsController factory from the same
  // Context provider, and either way a new controller is built per get().
  private Provider<PermissionsController> permissionsControllerProvider;

  // Unscoped; read by CheckFacilityAround in the shipment subcomponent, so each use case build
  // gets a new LocationController.
  private Provider<LocationController> provideLocationControllerProvider;

  private Provider<ShipmentReferenceModelMapper> provideShipmentReferenceModelMapperProvider;

  private Provider<EnRouteModelMapper> provideEnRouteModelMapperProvider;

  private Provider<CheckOutModelMapper> provideCheckOutModelMapperProvider;

  private Provider<StopModelMapper> provideStopModelMapperProvider;

  // Called only from Builder.build(), after that method has filled in any missing optional
  // modules.
  private DaggerApplicationDIComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for creating the component; the returned Builder must receive an ApplicationModule
  // before build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters: each factory receives the current value of the provider
  // fields passed to it, so a provider must be assigned above the line that hands it on, or the
  // factory would receive null. For example, Retrofit (346) needs the base URL (339), Gson (340)
  // and the client (345), and the client needs the interceptors and cache (341-344).
  private void initialize(final Builder builder) {
    // Assigned first because the environment data source, cache, permissions controller, location
    // controller and several presentation mappers all depend on the Context.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Anonymous Factory classes create a new inner-class builder per get(); being inner classes,
    // the builders and their components can read this component's provider fields directly.
    this.authenticationDIComponentBuilderProvider = new Factory<AuthenticationDIComponent.Builder>() {
      @Override
      public AuthenticationDIComponent.Builder get() {
        return new AuthenticationDIComponentBuilder();
      }
    };
    this.navigationDIComponentProvider = new Factory<NavigationDIComponent.Builder>() {
      @Override
      public NavigationDIComponent.Builder get() {
        return new NavigationDIComponentBuilder();
      }
    };
    this.serviceDIComponentProvider = new Factory<ServiceDIComponent.Builder>() {
      @Override
      public ServiceDIComponent.Builder get() {
        return new ServiceDIComponentBuilder();
      }
    };
    this.shipmentDIComponentProvider = new Factory<ShipmentDIComponent.Builder>() {
      @Override
      public ShipmentDIComponent.Builder get() {
        return new ShipmentDIComponentBuilder();
      }
    };
    this.TATDIComponentProvider = new Factory<TATDIComponent.Builder>() {
      @Override
      public TATDIComponent.Builder get() {
        return new TATDIComponentBuilder();
      }
    };
    this.provideIsDebugProvider = ApplicationModule_ProvideIsDebugFactory.create(builder.applicationModule);
    // Environment chain: SharedPreferences source from Context, wrapped as the memoized
    // EnvironmentDataSource, then combined with the debug flag into the memoized current
    // Environment.
    this.sharedPreferencesEnvironmentDataSourceProvider = SharedPreferencesEnvironmentDataSource_Factory.create(provideContextProvider);
    this.provideEnvironmentDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideEnvironmentDataSourceFactory.create(builder.dataSourceModule, sharedPreferencesEnvironmentDataSourceProvider));
    this.provideCurrentEnvironmentProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentEnvironmentFactory.create(builder.applicationModule, provideIsDebugProvider, provideEnvironmentDataSourceProvider));
    // The base URL is derived from the current Environment, so it follows whatever environment was
    // chosen when that provider was first read.
    this.provideBaseUrlProvider = ApplicationModule_ProvideBaseUrlFactory.create(builder.applicationModule, provideCurrentEnvironmentProvider);
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The logging interceptor is built with the debug flag, so its configuration is set once from
    // that flag on first creation.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule, provideIsDebugProvider));
    this.provideAuthRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRequestInterceptorFactory.create(builder.networkModule));
    this.provideCacheSizeProvider = NetworkModule_ProvideCacheSizeFactory.create(builder.networkModule);
    // The HTTP cache needs the Context and the cache size; both are resolved when the cache is
    // first requested.
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.networkModule, provideContextProvider, provideCacheSizeProvider));
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(builder.networkModule, provideHttpLoggingInterceptorProvider, provideAuthRequestInterceptorProvider, provideCacheProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideBaseUrlProvider, provideGsonProvider, provideHttpClientProvider));
    // APIs and repositories are built in pairs: each API is created from the shared Retrofit and
    // each repository is memoized over its API, so account, carrier and authentication
    // repositories exist once per component.
    this.provideAuthenticationAPIProvider = DoubleCheck.provider(ApiModule_ProvideAuthenticationAPIFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthenticationRepositoryFactory.create(builder.repositoryModule, provideAuthenticationAPIProvider));
    this.provideAccountAPIProvider = DoubleCheck.provider(ApiModule_ProvideAccountAPIFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAccountRepositoryFactory.create(builder.repositoryModule, provideAccountAPIProvider));
    this.provideCarrierAPIProvider = DoubleCheck.provider(ApiModule_ProvideCarrierAPIFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideCarrierRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCarrierRepositoryFactory.create(builder.repositoryModule, provideCarrierAPIProvider));
    this.provideShipmentAPIProvider = DoubleCheck.provider(ApiModule_ProvideShipmentAPIFactory.create(builder.apiModule, provideRetrofitProvider));
    // Entity mapper tree for shipments: driver, truck and contact mappers first, then the stop
    // mapper over contacts, then the shipment mapper over driver, truck and stop mappers.
    this.provideDriverEntityMapperProvider = MapperModule_ProvideDriverEntityMapperFactory.create(builder.mapperModule);
    this.provideTruckEntityMapperProvider = MapperModule_ProvideTruckEntityMapperFactory.create(builder.mapperModule);
    this.provideContactEntityMapperProvider = MapperModule_ProvideContactEntityMapperFactory.create(builder.mapperModule);
    this.stopEntityMapperProvider = StopEntityMapper_Factory.create(provideContactEntityMapperProvider);
    this.provideShipmentEntityMapperProvider = MapperModule_ProvideShipmentEntityMapperFactory.create(builder.mapperModule, provideDriverEntityMapperProvider, provideTruckEntityMapperProvider, stopEntityMapperProvider);
    // Realm mapper tree mirrors the entity one: driver, truck and contact, then stop over contact,
    // then shipment over driver, truck and stop.
    this.provideRealmDriverMapperProvider = MapperModule_ProvideRealmDriverMapperFactory.create(builder.mapperModule);
    this.provideRealmTruckMapperProvider = MapperModule_ProvideRealmTruckMapperFactory.create(builder.mapperModule);
    this.provideRealmContactMapperProvider = MapperModule_ProvideRealmContactMapperFactory.create(builder.mapperModule);
    this.provideRealmStopMapperProvider = MapperModule_ProvideRealmStopMapperFactory.create(builder.mapperModule, provideRealmContactMapperProvider);
    this.provideRealmShipmentMapperProvider = MapperModule_ProvideRealmShipmentMapperFactory.create(builder.mapperModule, provideRealmDriverMapperProvider, provideRealmTruckMapperProvider, provideRealmStopMapperProvider);
    // The shipment repository joins the API with both mapper trees; because it is memoized, the
    // unscoped mapper trees are built only once through this path.
    this.provideShipmentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShipmentRepositoryFactory.create(builder.repositoryModule, provideShipmentAPIProvider, provideShipmentEntityMapperProvider, provideRealmShipmentMapperProvider));
    this.provideSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule));
    // MembersInjectors.noOp() is a members injector that does nothing, so the use case receives
    // its dependencies only as constructor arguments: the account and carrier repositories and the
    // scheduler.
    this.updateAccountInfoProvider = UpdateAccountInfo_Factory.create(MembersInjectors.<UpdateAccountInfo>noOp(), provideAccountRepositoryProvider, provideCarrierRepositoryProvider, provideSchedulerProvider);
    this.provideLiveTrackerAlarmProvider = ApplicationModule_ProvideLiveTrackerAlarmFactory.create(builder.applicationModule);
    // Combines the shared shipment repository and scheduler with a fresh LiveTrackerAlarm per
    // build; the service subcomponent reuses this same provider.
    this.updateLocationTrackingStatusProvider = UpdateLocationTrackingStatus_Factory.create(MembersInjectors.<UpdateLocationTrackingStatus>noOp(), provideShipmentRepositoryProvider, provideSchedulerProvider, provideLiveTrackerAlarmProvider);
    // Receives providers, not objects, so the two use cases are built only when injectMembers runs
    // on the application.
    this.loadsmartApplicationMembersInjector = LoadsmartApplication_MembersInjector.create(updateAccountInfoProvider, updateLocationTrackingStatusProvider);
    this.provideMixpanelProvider = DoubleCheck.provider(ApplicationModule_ProvideMixpanelFactory.create(builder.applicationModule));
    // The analytics manager wraps the memoized Mixpanel, so both exist once per component.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsManagerFactory.create(builder.applicationModule, provideMixpanelProvider));
    this.provideAccountModelDataMapperProvider = MapperModule_ProvideAccountModelDataMapperFactory.create(builder.mapperModule);
    this.provideCarrierModelDataMapperProvider = MapperModule_ProvideCarrierModelDataMapperFactory.create(builder.mapperModule);
    this.provideTrackingAPIProvider = DoubleCheck.provider(ApiModule_ProvideTrackingAPIFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideLocationReportEventEntityMapperProvider = MapperModule_ProvideLocationReportEventEntityMapperFactory.create(builder.mapperModule);
    // Tracking repository over the tracking API and a location report event mapper; memoized, so
    // the live tracker service shares it across injections.
    this.provideTrackingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTrackingRepositoryFactory.create(builder.repositoryModule, provideTrackingAPIProvider, provideLocationReportEventEntityMapperProvider));
    this.provideShipmentInfoModelMapperProvider = MapperModule_ProvideShipmentInfoModelMapperFactory.create(builder.mapperModule);
    this.permissionsControllerProvider = PermissionsController_Factory.create(provideContextProvider);
    // Location controller built from the Context and a permissions controller; unscoped, so both
    // are created again per get().
    this.provideLocationControllerProvider = ApplicationModule_ProvideLocationControllerFactory.create(builder.applicationModule, provideContextProvider, permissionsControllerProvider);
    // Three of these presentation mappers take the Context as input; the stop model mapper needs
    // none.
    this.provideShipmentReferenceModelMapperProvider = MapperModule_ProvideShipmentReferenceModelMapperFactory.create(builder.mapperModule, provideContextProvider);
    this.provideEnRouteModelMapperProvider = MapperModule_ProvideEnRouteModelMapperFactory.create(builder.mapperModule, provideContextProvider);
    this.provideCheckOutModelMapperProvider = MapperModule_ProvideCheckOutModelMapperFactory.create(builder.mapperModule, provideContextProvider);
    this.provideStopModelMapperProvider = MapperModule_ProvideStopModelMapperFactory.create(builder.mapperModule);
  }

  // Returns the single memoized Context, the same object given to every factory that uses it.
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  // Returns a new builder per call; the component it builds shares this component's memoized
  // objects.
  @Override
  public AuthenticationDIComponent.Builder authenticationDIComponent() {
    return authenticationDIComponentBuilderProvider.get();
  }

  @Override
  public NavigationDIComponent.Builder navigationDIComponent() {
    return navigationDIComponentProvider.get();
  }

  @Override
  public ServiceDIComponent.Builder serviceDIComponent() {
    return serviceDIComponentProvider.get();
  }

  @Override
  public ShipmentDIComponent.Builder shipmentDIComponent() {
    return shipmentDIComponentProvider.get();
  }

  @Override
  public TATDIComponent.Builder TATDIComponent() {
    return TATDIComponentProvider.get();
  }

  // These repository accessors return the same instance on every call because each provider is
  // wrapped in DoubleCheck.
  @Override
  public AuthenticationRepository authenticationRepository() {
    return provideAuthenticationRepositoryProvider.get();
  }

  @Override
  public AccountRepository accountRepository() {
    return provideAccountRepositoryProvider.get();
  }

  @Override
  public CarrierRepository carrierRepository() {
    return provideCarrierRepositoryProvider.get();
  }

  @Override
  public ShipmentRepository shipmentRepository() {
    return provideShipmentRepositoryProvider.get();
  }

  // Populates the application's injected fields; each call builds new UpdateAccountInfo and
  // UpdateLocationTrackingStatus objects since their providers are unscoped.
  @Override
  public void inject(LoadsmartApplication loadsmartApplication) {
    loadsmartApplicationMembersInjector.injectMembers(loadsmartApplication);
  }

  // Collects the six modules; applicationModule is required, the rest fall back to no-arg
  // instances in build(). Each setter rejects null through Preconditions.checkNotNull and returns
  // the builder for chaining.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataSourceModule dataSourceModule;

    private RepositoryModule repositoryModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private MapperModule mapperModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when applicationModule was never set. Defaults are written back
     * into the builder's fields, so calling build() twice reuses the same module objects, but each
     * component gets its own DoubleCheck providers and therefore its own repositories and HTTP
     * client.
     */
    public ApplicationDIComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      return new DaggerApplicationDIComponent(this);
    }

    /**
     * Passing null here fails immediately in checkNotNull instead of surfacing later in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }
  }

  // Holds no state; the module argument of authenticationDIModule is not stored, so the built
  // component's bindings come only from the outer component's providers.
  private final class AuthenticationDIComponentBuilder implements AuthenticationDIComponent.Builder {
    @Override
    public AuthenticationDIComponent build() {
      return new AuthenticationDIComponentImpl(this);
    }

    @Override
    public AuthenticationDIComponentBuilder authenticationDIModule(AuthenticationDIModule authenticationDIModule) {
      return this;
    }
  }

  // Supplies the login, login confirmation and location services activities; it keeps its own
  // providers but reads shared repositories, scheduler, analytics and Context from the outer
  // component.
  private final class AuthenticationDIComponentImpl implements AuthenticationDIComponent {
    private Provider<TrackEvent> trackEventProvider;

    private Provider<PermissionsController> permissionsControllerProvider;

    private MembersInjector<DriverLoginActivity> driverLoginActivityMembersInjector;

    private MembersInjector<DriverLoginConfirmationActivity>
        driverLoginConfirmationActivityMembersInjector;

    private MembersInjector<LocationServicesActivity> locationServicesActivityMembersInjector;

    private MembersInjector<LocationServicesDeniedActivity>
        locationServicesDeniedActivityMembersInjector;

    private AuthenticationDIComponentImpl(AuthenticationDIComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * TrackEvent is unscoped here, so each activity injection gets a new TrackEvent, while all of
     * them share the outer memoized AnalyticsManager.
     */
    private void initialize(final AuthenticationDIComponentBuilder builder) {
      this.trackEventProvider = TrackEvent_Factory.create(MembersInjectors.<TrackEvent>noOp(), provideAnalyticsManagerProvider);
      this.permissionsControllerProvider = PermissionsController_Factory.create(provideContextProvider);
      // The argument order must match the activity injector's create signature; both login
      // activities receive the same memoized authentication, account and carrier repositories.
      this.driverLoginActivityMembersInjector = DriverLoginActivity_MembersInjector.create(provideAuthenticationRepositoryProvider, provideAccountRepositoryProvider, provideCarrierRepositoryProvider, provideSchedulerProvider, trackEventProvider, permissionsControllerProvider);
      this.driverLoginConfirmationActivityMembersInjector = DriverLoginConfirmationActivity_MembersInjector.create(provideAuthenticationRepositoryProvider, provideAccountRepositoryProvider, provideSchedulerProvider, provideCarrierRepositoryProvider, permissionsControllerProvider);
      // Both location services activities share the trackEvent provider defined above, but each
      // injection still creates its own TrackEvent object.
      this.locationServicesActivityMembersInjector = LocationServicesActivity_MembersInjector.create(permissionsControllerProvider, trackEventProvider);
      this.locationServicesDeniedActivityMembersInjector = LocationServicesDeniedActivity_MembersInjector.create(trackEventProvider);
    }

    /**
     * Each inject call fills the given activity's fields; calling it again on the same activity
     * builds fresh unscoped objects for those fields.
     */
    @Override
    public void inject(DriverLoginActivity driverLoginActivity) {
      driverLoginActivityMembersInjector.injectMembers(driverLoginActivity);
    }

    @Override
    public void inject(DriverLoginConfirmationActivity driverLoginConfirmationActivity) {
      driverLoginConfirmationActivityMembersInjector.injectMembers(driverLoginConfirmationActivity);
    }

    @Override
    public void inject(LocationServicesActivity locationServicesActivity) {
      locationServicesActivityMembersInjector.injectMembers(locationServicesActivity);
    }

    @Override
    public void inject(LocationServicesDeniedActivity locationServicesDeniedActivity) {
      locationServicesDeniedActivityMembersInjector.injectMembers(locationServicesDeniedActivity);
    }
  }

  // Stateless builder; navigationDIModule returns this without keeping the module.
  private final class NavigationDIComponentBuilder implements NavigationDIComponent.Builder {
    @Override
    public NavigationDIComponent build() {
      return new NavigationDIComponentImpl(this);
    }

    @Override
    public NavigationDIComponentBuilder navigationDIModule(NavigationModule navigationModule) {
      return this;
    }
  }

  // Supplies MainActivity with its navigation presenter and nothing else.
  private final class NavigationDIComponentImpl implements NavigationDIComponent {
    private Provider<PermissionsController> permissionsControllerProvider;

    private Provider<MainNavigationPresenter> mainNavigationPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private NavigationDIComponentImpl(NavigationDIComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * MainNavigationPresenter is unscoped, so each MainActivity injection builds a new presenter
     * over the shared account and carrier repositories, a new permissions controller and new model
     * mappers.
     */
    private void initialize(final NavigationDIComponentBuilder builder) {
      this.permissionsControllerProvider = PermissionsController_Factory.create(provideContextProvider);
      this.mainNavigationPresenterProvider = MainNavigationPresenter_Factory.create(provideAccountRepositoryProvider, provideCarrierRepositoryProvider, permissionsControllerProvider, provideAccountModelDataMapperProvider, provideCarrierModelDataMapperProvider);
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainNavigationPresenterProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }
  }

  // Stateless builder; serviceDIModule returns this without keeping the module.
  private final class ServiceDIComponentBuilder implements ServiceDIComponent.Builder {
    @Override
    public ServiceDIComponent build() {
      return new ServiceDIComponentImpl(this);
    }

    @Override
    public ServiceDIComponentBuilder serviceDIModule(ServiceModule serviceModule) {
      return this;
    }
  }

  // Supplies the live tracker, tracking boot and geofence transition services from the outer
  // component's shared repositories.
  private final class ServiceDIComponentImpl implements ServiceDIComponent {
    private Provider<PermissionsController> permissionsControllerProvider;

    private Provider<TrackEvent> trackEventProvider;

    private MembersInjector<LiveTrackerService> liveTrackerServiceMembersInjector;

    private Provider<FetchShipmentsList> fetchShipmentsListProvider;

    private MembersInjector<TrackingBootService> trackingBootServiceMembersInjector;

    private MembersInjector<GeofenceTransitionsIntentService>
        geofenceTransitionsIntentServiceMembersInjector;

    private ServiceDIComponentImpl(ServiceDIComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The boot service reuses the outer updateLocationTrackingStatusProvider, so it gets the same
     * kind of use case the application receives, built over the shared shipment repository.
     */
    private void initialize(final ServiceDIComponentBuilder builder) {
      this.permissionsControllerProvider = PermissionsController_Factory.create(provideContextProvider);
      this.trackEventProvider = TrackEvent_Factory.create(MembersInjectors.<TrackEvent>noOp(), provideAnalyticsManagerProvider);
      // The live tracker service combines the memoized account and tracking repositories with the
      // scheduler, a new permissions controller and a new TrackEvent per injection.
      this.liveTrackerServiceMembersInjector = LiveTrackerService_MembersInjector.create(provideAccountRepositoryProvider, provideTrackingRepositoryProvider, provideSchedulerProvider, permissionsControllerProvider, trackEventProvider);
      this.fetchShipmentsListProvider = FetchShipmentsList_Factory.create(MembersInjectors.<FetchShipmentsList>noOp(), provideShipmentRepositoryProvider, provideSchedulerProvider);
      this.trackingBootServiceMembersInjector = TrackingBootService_MembersInjector.create(fetchShipmentsListProvider, updateLocationTrackingStatusProvider);
      // The geofence service gets only the memoized shipment repository, the same instance the
      // other services and the shipment screens use.
      this.geofenceTransitionsIntentServiceMembersInjector = GeofenceTransitionsIntentService_MembersInjector.create(provideShipmentRepositoryProvider);
    }

    @Override
    public void inject(LiveTrackerService liveTrackerService) {
      liveTrackerServiceMembersInjector.injectMembers(liveTrackerService);
    }

    @Override
    public void inject(TrackingBootService trackingBootService) {
      trackingBootServiceMembersInjector.injectMembers(trackingBootService);
    }

    @Override
    public void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService) {
      geofenceTransitionsIntentServiceMembersInjector.injectMembers(geofenceTransitionsIntentService);
    }
  }

  // Stateless builder; shipmentDIModule returns this without keeping the module.
  private final class ShipmentDIComponentBuilder implements ShipmentDIComponent.Builder {
    @Override
    public ShipmentDIComponent build() {
      return new ShipmentDIComponentImpl(this);
    }

    @Override
    public ShipmentDIComponentBuilder shipmentDIModule(ShipmentModule shipmentModule) {
      return this;
    }
  }

  // Supplies the shipments list fragment, shipment timeline fragment and shipment stop activity;
  // all use cases here read the single shared shipment repository.
  private final class ShipmentDIComponentImpl implements ShipmentDIComponent {
    private Provider<FetchShipmentsList> fetchShipmentsListProvider;

    private Provider<FetchShipmentsCache> fetchShipmentsCacheProvider;

    private Provider<SaveShipments> saveShipmentsProvider;

    private Provider<TrackEvent> trackEventProvider;

    private Provider<ShipmentsListPresenter> shipmentsListPresenterProvider;

    private MembersInjector<ShipmentsListFragment> shipmentsListFragmentMembersInjector;

    private Provider<FetchShipmentById> fetchShipmentByIdProvider;

    private Provider<StartShipment> startShipmentProvider;

    private Provider<CheckInAtStop> checkInAtStopProvider;

    private Provider<CheckOutFromStop> checkOutFromStopProvider;

    private Provider<PermissionsController> permissionsControllerProvider;

    private Provider<StartGeofenceMonitoringIfNeeded> startGeofenceMonitoringIfNeededProvider;

    private Provider<CheckFacilityAround> checkFacilityAroundProvider;

    private Provider<CheckOngoingDetentionTime> checkOngoingDetentionTimeProvider;

    private Provider<ShipmentTimelinePresenter> shipmentTimelinePresenterProvider;

    private MembersInjector<ShipmentTimelineFragment> shipmentTimelineFragmentMembersInjector;

    private MembersInjector<ShipmentStopActivity> shipmentStopActivityMembersInjector;

    private ShipmentDIComponentImpl(ShipmentDIComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The list presenter is assembled from fetch-list, fetch-cache and save use cases plus
     * TrackEvent and the shipment info mapper; none of these providers is memoized, so each
     * fragment injection builds a new presenter and new use cases.
     */
    private void initialize(final ShipmentDIComponentBuilder builder) {
      this.fetchShipmentsListProvider = FetchShipmentsList_Factory.create(MembersInjectors.<FetchShipmentsList>noOp(), provideShipmentRepositoryProvider, provideSchedulerProvider);
      this.fetchShipmentsCacheProvider = FetchShipmentsCache_Factory.create(MembersInjectors.<FetchShipmentsCache>noOp(), provideShipmentRepositoryProvider);
      this.saveShipmentsProvider = SaveShipments_Factory.create(MembersInjectors.<SaveShipments>noOp(), provideShipmentRepositoryProvider);
      this.trackEventProvider = TrackEvent_Factory.create(MembersInjectors.<TrackEvent>noOp(), provideAnalyticsManagerProvider);
      this.shipmentsListPresenterProvider = ShipmentsListPresenter_Factory.create(fetchShipmentsListProvider, fetchShipmentsCacheProvider, saveShipmentsProvider, trackEventProvider, provideShipmentInfoModelMapperProvider);
      this.shipmentsListFragmentMembersInjector = ShipmentsListFragment_MembersInjector.create(shipmentsListPresenterProvider);
      this.fetchShipmentByIdProvider = FetchShipmentById_Factory.create(MembersInjectors.<FetchShipmentById>noOp(), provideShipmentRepositoryProvider);
      this.startShipmentProvider = StartShipment_Factory.create(MembersInjectors.<StartShipment>noOp(), provideShipmentRepositoryProvider, provideSchedulerProvider);
      this.checkInAtStopProvider = CheckInAtStop_Factory.create(MembersInjectors.<CheckInAtStop>noOp(), provideShipmentRepositoryProvider, provideSchedulerProvider);
      this.checkOutFromStopProvider = CheckOutFromStop_Factory.create(MembersInjectors.<CheckOutFromStop>noOp(), provideShipmentRepositoryProvider, provideSchedulerProvider);
      this.permissionsControllerProvider = PermissionsController_Factory.create(provideContextProvider);
      // Geofence monitoring is built from the Context and a new permissions controller, while
      // CheckFacilityAround uses the outer location controller and scheduler.
      this.startGeofenceMonitoringIfNeededProvider = StartGeofenceMonitoringIfNeeded_Factory.create(MembersInjectors.<StartGeofenceMonitoringIfNeeded>noOp(), provideContextProvider, permissionsControllerProvider);
      this.checkFacilityAroundProvider = CheckFacilityAround_Factory.create(MembersInjectors.<CheckFacilityAround>noOp(), provideLocationControllerProvider, provideSchedulerProvider);
      // CheckOngoingDetentionTime needs no dependencies beyond the no-op members injector.
      this.checkOngoingDetentionTimeProvider = CheckOngoingDetentionTime_Factory.create(MembersInjectors.<CheckOngoingDetentionTime>noOp());
      // The timeline presenter takes thirteen providers in the order its factory expects: seven
      // use cases, TrackEvent, then five presentation mappers, the last four of which are used
      // only here.
      this.shipmentTimelinePresenterProvider = ShipmentTimelinePresenter_Factory.create(fetchShipmentByIdProvider, startShipmentProvider, checkInAtStopProvider, checkOutFromStopProvider, startGeofenceMonitoringIfNeededProvider, checkFacilityAroundProvider, checkOngoingDetentionTimeProvider, trackEventProvider, provideShipmentInfoModelMapperProvider, provideShipmentReferenceModelMapperProvider, provideEnRouteModelMapperProvider, provideCheckOutModelMapperProvider, provideStopModelMapperProvider);
      this.shipmentTimelineFragmentMembersInjector = ShipmentTimelineFragment_MembersInjector.create(shipmentTimelinePresenterProvider);
      // The stop activity bypasses presenters and receives the shared shipment repository
      // directly, plus a new TrackEvent per injection.
      this.shipmentStopActivityMembersInjector = ShipmentStopActivity_MembersInjector.create(provideShipmentRepositoryProvider, trackEventProvider);
    }

    @Override
    public void inject(ShipmentsListFragment shipmentsListFragment) {
      shipmentsListFragmentMembersInjector.injectMembers(shipmentsListFragment);
    }

    @Override
    public void inject(ShipmentTimelineFragment shipmentTimelineFragment) {
      shipmentTimelineFragmentMembersInjector.injectMembers(shipmentTimelineFragment);
    }

    @Override
    public void inject(ShipmentStopActivity shipmentStopActivity) {
      shipmentStopActivityMembersInjector.injectMembers(shipmentStopActivity);
    }
  }

  // Stateless builder; TATDIModule returns this without keeping the module.
  private final class TATDIComponentBuilder implements TATDIComponent.Builder {
    @Override
    public TATDIComponent build() {
      return new TATDIComponentImpl(this);
    }

    @Override
    public TATDIComponentBuilder TATDIModule(TATModule TATModule) {
      return this;
    }
  }

  // Supplies TATActivity with a presenter whose only dependency is TrackEvent.
  private final class TATDIComponentImpl implements TATDIComponent {
    private Provider<TrackEvent> trackEventProvider;

    private Provider<TATPresenter> tATPresenterProvider;

    private MembersInjector<TATActivity> tATActivityMembersInjector;

    private TATDIComponentImpl(TATDIComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * TrackEvent feeds the TATPresenter, which feeds the activity injector; all three are
     * unscoped, so each injection builds a new presenter and TrackEvent over the shared
     * AnalyticsManager.
     */
    private void initialize(final TATDIComponentBuilder builder) {
      this.trackEventProvider = TrackEvent_Factory.create(MembersInjectors.<TrackEvent>noOp(), provideAnalyticsManagerProvider);
      this.tATPresenterProvider = TATPresenter_Factory.create(trackEventProvider);
      this.tATActivityMembersInjector = TATActivity_MembersInjector.create(tATPresenterProvider);
    }

    /**
     * Filling the activity's fields here is the only use of this subcomponent's providers.
     */
    @Override
    public void inject(TATActivity tATActivity) {
      tATActivityMembersInjector.injectMembers(tATActivity);
    }
  }
}
