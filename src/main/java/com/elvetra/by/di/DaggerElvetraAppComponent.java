/*
 * Builds and holds the app's object graph. A builder takes the Android Context, and the component
 * then creates five module objects and links one Provider per binding in six initialize steps, run
 * in a fixed order so that each provider is made from providers assigned before it. Most bindings
 * are wrapped in DoubleCheck: the first get() builds the object, and every later get() on this
 * component returns that same object. SharedPreferences, the AppDatabase, the OkHttp/Retrofit
 * chain, the Cicerone navigation objects and the account repositories are therefore each shared by
 * all their consumers. Provide methods hand out single objects, and inject methods fill fields of
 * the app, activity, service, worker and two fragments.
 */
package com.elvetra.by.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.by.AppActivity;
import com.elvetra.by.AppActivityViewModelFactory;
import com.elvetra.by.AppActivity_MembersInjector;
import com.elvetra.by.FeatureProxyInjectorImpl_Factory;
import com.elvetra.by.ElvetraAppImpl;
import com.elvetra.by.ElvetraAppImpl_MembersInjector;
import com.elvetra.by.core.LocationService;
import com.elvetra.by.core.LocationService_MembersInjector;
import com.elvetra.by.core.ResolvableApi;
import com.elvetra.by.core.TrackLocationWorker;
import com.elvetra.by.core.TrackLocationWorker_MembersInjector;
import com.elvetra.by.core.data.AppRepositoryImpl;
import com.elvetra.by.core.data.AppRepositoryImpl_Factory;
import com.elvetra.by.core.data.AuthorizationRepositoryImpl;
import com.elvetra.by.core.data.AuthorizationRepositoryImpl_Factory;
import com.elvetra.by.core.data.LocationRepository;
import com.elvetra.by.core.data.SearchRegionsRepositoryImpl;
import com.elvetra.by.core.data.SearchRegionsRepositoryImpl_Factory;
import com.elvetra.by.core.database.AppDatabase;
import com.elvetra.by.core.database.dao.AidkitDao;
import com.elvetra.by.core.database.dao.PharmacyDao;
import com.elvetra.by.di.modules.ApiServiceModule;
import com.elvetra.by.di.modules.ApiServiceModule_ProvideHttpLoggingInterceptorFactory;
import com.elvetra.by.di.modules.ApiServiceModule_ProvideOkHttpClientFactory;
import com.elvetra.by.di.modules.ApiServiceModule_ProvideRefreshTokenApiServiceFactory;
import com.elvetra.by.di.modules.ApiServiceModule_ProvideRefreshTokenInterceptorFactory;
import com.elvetra.by.di.modules.ApiServiceModule_ProvideRestApiServiceFactory;
import com.elvetra.by.di.modules.ApiServiceModule_ProvideRetrofitFactory;
import com.elvetra.by.di.modules.BuildVersionModule;
import com.elvetra.by.di.modules.BuildVersionModule_ProvideBuildConfigWrapperFactory;
import com.elvetra.by.di.modules.DatabaseModule;
import com.elvetra.by.di.modules.DatabaseModule_ProvideAidkitDaoFactory;
import com.elvetra.by.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.elvetra.by.di.modules.DatabaseModule_ProvidePharmacyDaoFactory;
import com.elvetra.by.di.modules.DatabaseModule_ProvidePharmacyDaoOldFactory;
import com.elvetra.by.di.modules.DatabaseModule_ProvideRegionDaoFactory;
import com.elvetra.by.di.modules.DatabaseModule_ProvideSearchDrugsDaoFactory;
import com.elvetra.by.di.modules.NavigationModule_ProvideCiceroneFactory;
import com.elvetra.by.di.modules.NavigationModule_ProvideGlobalNavigatorHolderFactory;
import com.elvetra.by.di.modules.NavigationModule_ProvideGlobalRouterFactory;
import com.elvetra.by.di.modules.ObserversModule;
import com.elvetra.by.di.modules.ObserversModule_ProvideExceptionsEmitterFactory;
import com.elvetra.by.di.modules.ObserversModule_ProvideExceptionsFlowFactory;
import com.elvetra.by.di.modules.ObserversModule_ProvideExceptionsObserverFactory;
import com.elvetra.by.di.modules.SharedPreferencesModule;
import com.elvetra.by.di.modules.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.elvetra.by.features.map.AppMapFragment;
import com.elvetra.by.features.map.AppMapFragment_MembersInjector;
import com.elvetra.by.features.reportbug.ReportBugFragment;
import com.elvetra.by.features.reportbug.ReportBugFragment_MembersInjector;
import com.elvetra.by.features.reportbug.ReportBugRepository;
import com.elvetra.by.features.reportbug.ReportBugRepositoryImpl;
import com.elvetra.by.features.reportbug.ReportBugRepositoryImpl_Factory;
import com.elvetra.by.features.reportbug.ReportBugViewModelFactory;
import com.elvetra.by.navigation.AppFlowCoordinatorImpl;
import com.elvetra.by.navigation.AppFlowCoordinatorImpl_Factory;
import com.elvetra.by.navigation.DashboardScreenCreatorImpl_Factory;
import com.elvetra.by.navigation.GlobalScreenCreatorImpl;
import com.elvetra.by.navigation.GlobalScreenCreatorImpl_Factory;
import com.elvetra.by.navigation.MapScreenCreator;
import com.elvetra.by.tools.AddressAppHandlerImpl;
import com.elvetra.by.tools.AddressAppHandlerImpl_Factory;
import com.elvetra.by.tools.DateAppHandlerImpl;
import com.elvetra.by.tools.DateAppHandlerImpl_Factory;
import com.elvetra.by.tools.LocationHelperImpl;
import com.elvetra.by.tools.LocationHelperImpl_Factory;
import com.elvetra.by.tools.MigrationDataImpl;
import com.elvetra.by.tools.ResourceProviderImpl;
import com.elvetra.by.tools.ResourceProviderImpl_Factory;
import com.elvetra.by.tools.ServerErrorHandlerImpl;
import com.elvetra.by.tools.ServerErrorHandlerImpl_Factory;
import com.elvetra.by.tools.observers.ExceptionsObserver;
import com.elvetra.by.tools.observers.FlowObserver;
import com.elvetra.by.tools.observers.FlowObserverEmitter;
import com.elvetra.common.api.BuildConfigWrapper;
import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.repository.AppRepository;
import com.elvetra.common.api.repository.AuthorizationRepository;
import com.elvetra.common.api.repository.SearchRegionsRepository;
import com.elvetra.common.api.tools.AddressAppHandler;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.repository.UserAccountRepository;
import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase;
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase;
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase;
import com.elvetra.core.account.impl.data.mapper.UserAccountModelMapper_Factory;
import com.elvetra.core.account.impl.data.mapper.VerificationModelMapper_Factory;
import com.elvetra.core.account.impl.data.repository.UserAccountRepositoryImpl;
import com.elvetra.core.account.impl.data.repository.UserAccountRepositoryImpl_Factory;
import com.elvetra.core.account.impl.data.repository.UserAuthorizationRepositoryImpl;
import com.elvetra.core.account.impl.data.repository.UserAuthorizationRepositoryImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.AddRemoveFavoriteDrugUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.AddRemoveFavoriteDrugUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.AddRemoveFavoritePharmacyUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.AddRemoveFavoritePharmacyUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.AddRemoveReservedDrugUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.AddRemoveReservedDrugUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.CheckUpdateAccountFlowUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.CheckUpdateAccountFlowUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.DeleteDrugUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.DeleteDrugUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.DeleteUserAccountUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.DeleteUserAccountUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.ExitAccountUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.ExitAccountUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.GetAccountFlowUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.GetAccountFlowUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.GetAccountUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.GetAccountUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.GetUserAccountUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.GetUserAccountUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.LoginUserUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.LoginUserUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.SaveUserAccountUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.SaveUserAccountUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.SendVerificationCodeUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.SendVerificationCodeUseCaseImpl_Factory;
import com.elvetra.core.account.impl.domain.usecase.SignUpUserUseCaseImpl;
import com.elvetra.core.account.impl.domain.usecase.SignUpUserUseCaseImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase;
import com.elvetra.core.regions_and_pharmacies.impl.data.PharmaciesRepositoryImpl;
import com.elvetra.core.regions_and_pharmacies.impl.data.PharmaciesRepositoryImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.data.RegionRepositoryImpl;
import com.elvetra.core.regions_and_pharmacies.impl.data.RegionRepositoryImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.domain.ClearDefaultRegionUseCaseImpl;
import com.elvetra.core.regions_and_pharmacies.impl.domain.ClearDefaultRegionUseCaseImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.domain.GetFavoritePharmaciesUseCaseImpl;
import com.elvetra.core.regions_and_pharmacies.impl.domain.GetFavoritePharmaciesUseCaseImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.domain.GetPharmaciesUseCaseImpl;
import com.elvetra.core.regions_and_pharmacies.impl.domain.GetPharmaciesUseCaseImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.domain.SetDefaultRegionUseCaseImpl;
import com.elvetra.core.regions_and_pharmacies.impl.domain.SetDefaultRegionUseCaseImpl_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.mapper.PharmacyMapper;
import com.elvetra.core.regions_and_pharmacies.impl.mapper.PharmacyMapper_Factory;
import com.elvetra.core.regions_and_pharmacies.impl.mapper.RegionMapper_Factory;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalAuthorizationDataSource;
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource;
import com.elvetra.datasource.api.local.LocalPharmacyDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.local.LocalSearchDataSource;
import com.elvetra.datasource.api.remote.RemoteAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource;
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource;
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource;
import com.elvetra.datasource.api.remote.RemotePharmacyAssortDataSource;
import com.elvetra.datasource.api.remote.RemotePharmacyDataSource;
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource;
import com.elvetra.datasource.api.remote.RemoteRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteReportBugDataSource;
import com.elvetra.datasource.api.remote.RemoteSearchDataSource;
import com.elvetra.datasource.impl.dao.PharmacyEntityDao;
import com.elvetra.datasource.impl.dao.RegionDao;
import com.elvetra.datasource.impl.dao.SearchDrugsDao;
import com.elvetra.datasource.impl.local.LocalAccountDataSourceImpl;
import com.elvetra.datasource.impl.local.LocalAccountDataSourceImpl_Factory;
import com.elvetra.datasource.impl.local.LocalAuthorizationDataSourceImpl;
import com.elvetra.datasource.impl.local.LocalAuthorizationDataSourceImpl_Factory;
import com.elvetra.datasource.impl.local.LocalDrugInfoDataSourceImpl_Factory;
import com.elvetra.datasource.impl.local.LocalPharmacyDataSourceImpl;
import com.elvetra.datasource.impl.local.LocalPharmacyDataSourceImpl_Factory;
import com.elvetra.datasource.impl.local.LocalRegionDataSourceImpl;
import com.elvetra.datasource.impl.local.LocalRegionDataSourceImpl_Factory;
import com.elvetra.datasource.impl.local.LocalSearchDataSourceImpl;
import com.elvetra.datasource.impl.local.LocalSearchDataSourceImpl_Factory;
import com.elvetra.datasource.impl.mapper.DrugAssortMapper_Factory;
import com.elvetra.datasource.impl.mapper.DrugMapper_Factory;
import com.elvetra.datasource.impl.mapper.KitDrugsMapper_Factory;
import com.elvetra.datasource.impl.mapper.NotDrugMapper_Factory;
import com.elvetra.datasource.impl.mapper.QuestionMapper_Factory;
import com.elvetra.datasource.impl.mapper.UserAccountMapper_Factory;
import com.elvetra.datasource.impl.mapper.VerificationMapper_Factory;
import com.elvetra.datasource.impl.remote.RemoteAccountDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteAccountDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteAuthorizationDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteAuthorizationDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteDrugBookingDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteDrugBookingDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteDrugInfoDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteDrugInfoDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteDrugPharmaciesDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteDrugPharmaciesDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteKitDrugsDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteKitDrugsDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteMultiDrugSearchDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteMultiDrugSearchDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemotePharmacyAssortDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemotePharmacyAssortDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemotePharmacyDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemotePharmacyDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteQuestionsDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteQuestionsDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteRegionDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteRegionDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteReportBugDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteReportBugDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.RemoteSearchDataSourceImpl;
import com.elvetra.datasource.impl.remote.RemoteSearchDataSourceImpl_Factory;
import com.elvetra.datasource.impl.remote.api.ApiService;
import com.elvetra.datasource.impl.remote.api.AuthorizationInterceptor;
import com.elvetra.datasource.impl.remote.api.AuthorizationInterceptor_Factory;
import com.elvetra.datasource.impl.remote.api.RefreshTokenApiService;
import com.elvetra.datasource.impl.remote.api.RefreshTokenInterceptor;
import com.elvetra.feature.tabs.impl.api.TabsApiImpl_Factory;
import com.elvetra.tools.errors.Failure;

import core.LocationRepositoryImpl;
import core.LocationRepositoryImpl_Factory;
import core.ResolvableApiImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import navigation.MapScreenCreatorImpl_Factory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import tools.HuaweiGoogleDeviceProviderImpl;
import tools.HuaweiGoogleDeviceProviderImpl_Factory;
import tools.PermissionProviderImpl;
import tools.PermissionProviderImpl_Factory;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts in the initialize
 * methods. Those casts let a Provider of an implementation class be wrapped by DoubleCheck and
 * stored in a field typed as a Provider of its interface, which Java generics would otherwise
 * reject.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerElvetraAppComponent {
  // The constructor is private, so the class is only a holder for the static builder() entry point
  // and is never instantiated.
  private DaggerElvetraAppComponent() {
  }

  // Each call returns a new Builder, and each Builder makes its own component. Two components
  // built this way share nothing, so each would build its own database, HTTP client and navigation
  // objects.
  public static ElvetraAppComponent.Builder builder() {
    return new Builder();
  }

  // The Builder collects the one required input, the Context. Every module object is created
  // inside build(), so callers have no way to supply replacements.
  private static final class Builder implements ElvetraAppComponent.Builder {
    /**
     * This field stays null until context(...) is called, and build() will not proceed while it is
     * null.
     */
    private Context context;

    /**
     * A null argument is rejected at once with a NullPointerException. The method returns this so
     * calls can be chained, and calling it a second time replaces the earlier Context.
     */
    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ElvetraAppComponent build() {
      // This throws IllegalStateException if context(...) was never called, so a component is
      // never built without a Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // New module objects are created on every build() call. Calling build() twice therefore
      // gives two graphs whose DoubleCheck providers each cache their own instances.
      return new ElvetraAppComponentImpl(new SharedPreferencesModule(), new DatabaseModule(), new ApiServiceModule(), new BuildVersionModule(), new ObserversModule(), context);
    }
  }

  // ElvetraAppComponentImpl implements the ElvetraAppComponent interface. The constructor wires
  // every provider eagerly, but no dependency object is created until some provide or inject
  // method calls get() and pulls it, together with whatever it needs, into existence.
  private static final class ElvetraAppComponentImpl implements ElvetraAppComponent {
    /**
     * This module is kept as a field because provideBuildConfigWrapper() calls the module's static
     * factory method directly instead of reading a Provider.
     */
    private final BuildVersionModule buildVersionModule;

    /**
     * provideContext() returns this value as-is. The same object also backs contextProvider, so
     * both paths hand out one Context.
     */
    private final Context context;

    private final ElvetraAppComponentImpl elvetraAppComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(). The FeatureProxyInjector returned by
     * provideInjector() is therefore the same object that injectElvetraAppImpl sets on the app.
     */
    Provider<FeatureProxyInjector> bindsFeatureProxyInjectorProvider;

    /**
     * Wraps the builder's Context so it can be passed wherever a Provider<Context> is needed.
     * Every get() returns that one object.
     */
    Provider<Context> contextProvider;

    /**
     * Provider fields mostly come in pairs. An ...ImplProvider builds a new implementation object
     * on each get(); the matching binds... Provider wraps it in DoubleCheck and is the one handed
     * to consumers, so the implementation is built only once per component.
     */
    Provider<ResourceProviderImpl> resourceProviderImplProvider;

    /**
     * Shared by the address, server-error and date handlers, RegionRepositoryImpl, PharmacyMapper
     * and ReportBugViewModelFactory. All of them receive the same ResourceProviderImpl.
     */
    Provider<ResourceProvider> bindsResourceProvider;

    Provider<AddressAppHandlerImpl> addressAppHandlerImplProvider;

    Provider<AddressAppHandler> bindsAddressAppHandlerProvider;

    Provider<PermissionProviderImpl> permissionProviderImplProvider;

    Provider<PermissionProvider> bindsPermissionProvider;

    /**
     * A single SharedPreferences object read by seven consumers: the local account, authorization,
     * pharmacy, region and search data sources, AppRepositoryImpl, and MigrationDataImpl.
     */
    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * This LocalAccountDataSource is the most widely shared local source. LocationHelperImpl, the
     * pharmacies, user account, user authorization, location and report-bug repositories,
     * MigrationDataImpl and AppMapFragment all use the same instance.
     */
    Provider<LocalAccountDataSourceImpl> localAccountDataSourceImplProvider;

    Provider<LocalAccountDataSource> bindsLocalAccountDataSourceProvider;

    Provider<LocationHelperImpl> locationHelperImplProvider;

    Provider<LocationHelper> bindsLocationHelperProvider;

    Provider<ServerErrorHandlerImpl> serverErrorHandlerImplProvider;

    Provider<ServerErrorHandler> bindsServerErrorHandlerProvider;

    Provider<DateAppHandlerImpl> dateAppHandlerImplProvider;

    Provider<DateAppHandler> bindsDateHelperProvider;

    /**
     * Its factory takes no arguments, so DoubleCheck wraps it directly and no ...ImplProvider
     * field is needed.
     */
    Provider<MapScreenCreator> bindsMapScreenCreatorProvider;

    Provider<GlobalScreenCreatorImpl> globalScreenCreatorImplProvider;

    Provider<GlobalScreenCreator> bindsGlobalScreenCreatorProvider;

    /**
     * There is one Cicerone per component. Both the global Router and the NavigatorHolder are
     * taken from it, which is what links router commands to the navigator set on that holder.
     */
    Provider<Cicerone<Router>> provideCiceroneProvider;

    Provider<Router> provideGlobalRouterProvider;

    Provider<AppFlowCoordinatorImpl> appFlowCoordinatorImplProvider;

    /**
     * AppActivity, AppMapFragment, ReportBugFragment and AppActivityViewModelFactory all receive
     * this one coordinator.
     */
    Provider<AppFlowCoordinator> bindsAppFlowCoordinatorProvider;

    Provider<DashboardScreenCreator> bindsDashboardScreenCreatorProvider;

    Provider<NavigatorHolder> provideGlobalNavigatorHolderProvider;

    /**
     * The fields from here down to provideRestApiServiceProvider form a chain. Interceptors feed
     * the OkHttpClient, the client feeds Retrofit, and Retrofit creates the ApiService that all
     * thirteen remote data sources share.
     */
    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    Provider<LocalAuthorizationDataSourceImpl> localAuthorizationDataSourceImplProvider;

    /**
     * This provider is not wrapped in DoubleCheck. Its only reader is the DoubleCheck-wrapped
     * OkHttpClient provider, so in practice a single AuthorizationInterceptor is built, for the
     * one client.
     */
    Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

    /**
     * Built from the module alone, without the shared OkHttpClient provider; the refresh-token
     * interceptor is its only reader here.
     */
    Provider<RefreshTokenApiService> provideRefreshTokenApiServiceProvider;

    Provider<LocalAuthorizationDataSource> bindsLocalAuthorizationDataSourceProvider;

    Provider<RefreshTokenInterceptor> provideRefreshTokenInterceptorProvider;

    /**
     * The one OkHttpClient in this component. Its three interceptors are supplied as providers and
     * resolved when the client is first built.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    /**
     * Every remote data source below takes this provider. The first remote call from any of them
     * therefore builds the whole network chain, and later ones reuse it.
     */
    Provider<ApiService> provideRestApiServiceProvider;

    Provider<RemoteAccountDataSourceImpl> remoteAccountDataSourceImplProvider;

    Provider<RemoteAccountDataSource> bindsRemoteAccountDataSourceProvider;

    Provider<RemoteAuthorizationDataSourceImpl> remoteAuthorizationDataSourceImplProvider;

    Provider<RemoteAuthorizationDataSource> bindsRemoteAuthorizationDataSourceProvider;

    /**
     * This DAO and four others (region, search drugs, aid kit, and the one in
     * providePharmacyDaoOldProvider) all come from the single provideDatabaseProvider.
     */
    Provider<PharmacyEntityDao> providePharmacyDaoProvider;

    Provider<LocalPharmacyDataSourceImpl> localPharmacyDataSourceImplProvider;

    Provider<LocalPharmacyDataSource> bindsLocalPharmacyDataSourceProvider;

    Provider<RegionDao> provideRegionDaoProvider;

    Provider<LocalRegionDataSourceImpl> localRegionDataSourceImplProvider;

    Provider<LocalRegionDataSource> bindsLocalRegionDataSourceProvider;

    Provider<RemoteRegionDataSourceImpl> remoteRegionDataSourceImplProvider;

    Provider<RemoteRegionDataSource> bindsRemoteRegionDataSourceProvider;

    /**
     * Read by the ClearDefaultRegion and SetDefaultRegion use cases through the DoubleCheck
     * binding, so both act on one RegionRepositoryImpl.
     */
    Provider<RegionRepositoryImpl> regionRepositoryImplProvider;

    Provider<RegionRepository> bindsRegionRepositoryProvider;

    Provider<SearchDrugsDao> provideSearchDrugsDaoProvider;

    Provider<LocalSearchDataSourceImpl> localSearchDataSourceImplProvider;

    Provider<LocalSearchDataSource> bindsLocalSearchDataSourceProvider;

    Provider<SearchRegionsRepositoryImpl> searchRegionsRepositoryImplProvider;

    /**
     * SearchRegionsRepositoryImpl uses only local sources (region and search) and no remote one.
     */
    Provider<SearchRegionsRepository> bindsSearchRegionsRepositoryProvider;

    Provider<RemotePharmacyDataSourceImpl> remotePharmacyDataSourceImplProvider;

    Provider<RemotePharmacyDataSource> bindsRemotePharmacyDataSourceProvider;

    /**
     * This provider is unscoped, so each get() would build a new PharmacyMapper. Its only reader,
     * pharmaciesRepositoryImplProvider, is reached only through the DoubleCheck repository
     * binding, so one mapper is built.
     */
    Provider<PharmacyMapper> pharmacyMapperProvider;

    Provider<PharmaciesRepositoryImpl> pharmaciesRepositoryImplProvider;

    Provider<PharmaciesRepository> bindsPharmaciesRepositoryProvider;

    Provider<AuthorizationRepositoryImpl> authorizationRepositoryImplProvider;

    Provider<AuthorizationRepository> bindsAuthorizationRepositoryProvider;

    /**
     * provideTabsApi() and AppMapFragment injection both use this provider, so they receive the
     * same TabsApi object.
     */
    Provider<TabsApi> bindsTabsApiProvider;

    Provider<ClearDefaultRegionUseCaseImpl> clearDefaultRegionUseCaseImplProvider;

    Provider<ClearDefaultRegionUseCase> bindsClearDefaultRegionUseCaseProvider;

    Provider<SetDefaultRegionUseCaseImpl> setDefaultRegionUseCaseImplProvider;

    Provider<SetDefaultRegionUseCase> bindsSetDefaultRegionUseCaseProvider;

    Provider<RemoteSearchDataSourceImpl> remoteSearchDataSourceImplProvider;

    Provider<RemoteSearchDataSource> bindsRemoteSearchDataSourceProvider;

    Provider<RemoteDrugPharmaciesDataSourceImpl> remoteDrugPharmaciesDataSourceImplProvider;

    Provider<RemoteDrugPharmaciesDataSource> bindsRemoteDrugPharmaciesDataSourceProvider;

    Provider<RemoteQuestionsDataSourceImpl> remoteQuestionsDataSourceImplProvider;

    Provider<RemoteQuestionsDataSource> bindsRemoteQuestionsDataSourceProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's provide method again. Its only
     * reader here is the HuaweiGoogleDeviceProviderImpl factory.
     */
    Provider<BuildConfigWrapper> provideBuildConfigWrapperProvider;

    Provider<UserAccountRepositoryImpl> userAccountRepositoryImplProvider;

    /**
     * Twelve use-case implementations, LocationService, AppMapFragment and
     * ReportBugViewModelFactory all read this one repository.
     */
    Provider<UserAccountRepository> bindsUserAccountRepositoryProvider;

    Provider<GetUserAccountUseCaseImpl> getUserAccountUseCaseImplProvider;

    Provider<GetUserAccountUseCase> bindsGetUserAccountUseCaseProvider;

    Provider<UserAuthorizationRepositoryImpl> userAuthorizationRepositoryImplProvider;

    /**
     * LoginUser, SendVerificationCode and SignUpUser are the three use cases that depend on this
     * repository.
     */
    Provider<UserAuthorizationRepository> bindsUserAuthorizationRepositoryProvider;

    Provider<LoginUserUseCaseImpl> loginUserUseCaseImplProvider;

    Provider<LoginUserUseCase> bindsLoginUserUseCaseProvider;

    Provider<SaveUserAccountUseCaseImpl> saveUserAccountUseCaseImplProvider;

    Provider<SaveUserAccountUseCase> bindsSaveUserAccountUseCaseProvider;

    Provider<SendVerificationCodeUseCaseImpl> sendVerificationCodeUseCaseImplProvider;

    Provider<SendVerificationCodeUseCase> bindsSendVerificationCodeUseCaseProvider;

    Provider<SignUpUserUseCaseImpl> signUpUserUseCaseImplProvider;

    Provider<SignUpUserUseCase> bindsSignUpUserUseCaseProvider;

    Provider<GetAccountFlowUseCaseImpl> getAccountFlowUseCaseImplProvider;

    Provider<GetAccountFlowUseCase> bindsGetAccountFlowUseCaseProvider;

    Provider<GetAccountUseCaseImpl> getAccountUseCaseImplProvider;

    Provider<GetAccountUseCase> bindsGetAccountUseCaseProvider;

    Provider<DeleteUserAccountUseCaseImpl> deleteUserAccountUseCaseImplProvider;

    Provider<DeleteUserAccountUseCase> bindsDeleteUserAccountUseCaseProvider;

    Provider<ExitAccountUseCaseImpl> exitAccountUseCaseImplProvider;

    Provider<ExitAccountUseCase> bindsExitAccountUseCaseProvider;

    Provider<AddRemoveFavoriteDrugUseCaseImpl> addRemoveFavoriteDrugUseCaseImplProvider;

    Provider<AddRemoveFavoriteDrugUseCase> bindsAddRemoveFavoriteDrugUseCaseProvider;

    Provider<DeleteDrugUseCaseImpl> deleteDrugUseCaseImplProvider;

    Provider<DeleteDrugUseCase> bindsDeleteDrugUseCaseProvider;

    Provider<AddRemoveFavoritePharmacyUseCaseImpl> addRemoveFavoritePharmacyUseCaseImplProvider;

    Provider<AddRemoveFavoritePharmacyUseCase> bindsAddRemoveFavoritePharmacyUseCaseProvider;

    Provider<AddRemoveReservedDrugUseCaseImpl> addRemoveReservedDrugUseCaseImplProvider;

    Provider<AddRemoveReservedDrugUseCase> bindsAddRemoveReservedDrugUseCaseProvider;

    Provider<CheckUpdateAccountFlowUseCaseImpl> checkUpdateAccountFlowUseCaseImplProvider;

    Provider<CheckUpdateAccountFlowUseCase> bindsCheckUpdateAccountFlowUseCaseProvider;

    Provider<GetPharmaciesUseCaseImpl> getPharmaciesUseCaseImplProvider;

    Provider<GetPharmaciesUseCase> bindsGetPharmaciesUseCaseProvider;

    Provider<GetFavoritePharmaciesUseCaseImpl> getFavoritePharmaciesUseCaseImplProvider;

    Provider<GetFavoritePharmaciesUseCase> bindsGetFavoritePharmaciesUseCaseProvider;

    /**
     * Its implementation factory takes no dependencies, so the DoubleCheck wrapper is made
     * directly around it, with no ...ImplProvider field.
     */
    Provider<LocalDrugInfoDataSource> bindsLocalDrugInfoDataSourceProvider;

    Provider<RemoteDrugInfoDataSourceImpl> remoteDrugInfoDataSourceImplProvider;

    Provider<RemoteDrugInfoDataSource> bindsRemoteDrugInfoDataSourceProvider;

    Provider<RemoteKitDrugsDataSourceImpl> remoteKitDrugsDataSourceImplProvider;

    Provider<RemoteKitDrugsDataSource> bindsRemoteKitDrugsDataSourceProvider;

    Provider<RemoteDrugBookingDataSourceImpl> remoteDrugBookingDataSourceImplProvider;

    Provider<RemoteDrugBookingDataSource> bindsRemoteDrugBookingDataSourceProvider;

    Provider<RemotePharmacyAssortDataSourceImpl> remotePharmacyAssortDataSourceImplProvider;

    Provider<RemotePharmacyAssortDataSource> bindsRemotePharmacyAssortDataSourceProvider;

    Provider<RemoteMultiDrugSearchDataSourceImpl> remoteMultiDrugSearchDataSourceImplProvider;

    Provider<RemoteMultiDrugSearchDataSource> bindsRemoteMultiDrugSearchDataSourceProvider;

    Provider<HuaweiGoogleDeviceProviderImpl> huaweiGoogleDeviceProviderImplProvider;

    Provider<HuaweiGoogleDeviceProvider> bindsHuaweiGoogleDeviceProvider;

    /**
     * There is one AppDatabase per component, built on the first get() of any DAO provider, for
     * example through migrationDataImpl() during ElvetraAppImpl injection.
     */
    Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Read only by migrationDataImpl(), together with providePharmacyDaoOldProvider.
     */
    Provider<AidkitDao> provideAidkitDaoProvider;

    Provider<PharmacyDao> providePharmacyDaoOldProvider;

    /**
     * The emitter and the flow are both made from the one ExceptionsObserver held by
     * provideExceptionsObserverProvider. LocationRepositoryImpl receives the emitter, and
     * AppActivityViewModelFactory receives the flow.
     */
    Provider<FlowObserverEmitter<Failure>> provideExceptionsEmitterProvider;

    Provider<FlowObserver<Failure>> provideExceptionsFlowProvider;

    Provider<ExceptionsObserver> provideExceptionsObserverProvider;

    Provider<AppRepositoryImpl> appRepositoryImplProvider;

    /**
     * AppRepositoryImpl reads only the shared SharedPreferences and is given to
     * AppActivityViewModelFactory.
     */
    Provider<AppRepository> bindsAppRepositoryProvider;

    /**
     * Injected only into AppActivity; no provide method exposes it.
     */
    Provider<ResolvableApi> bindsResolvableApiProvider;

    Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

    /**
     * TrackLocationWorker is its only consumer here, so every worker injected by this component
     * gets the same LocationRepositoryImpl.
     */
    Provider<LocationRepository> bindsLocationRepositoryProvider;

    Provider<RemoteReportBugDataSourceImpl> remoteReportBugDataSourceImplProvider;

    Provider<RemoteReportBugDataSource> bindsRemoteReportBugDataSourceProvider;

    Provider<ReportBugRepositoryImpl> reportBugRepositoryImplProvider;

    /**
     * Read by reportBugViewModelFactory(), so each ReportBugFragment's factory wraps the same
     * repository.
     */
    Provider<ReportBugRepository> bindsReportBugRepositoryProvider;

    /**
     * The constructor stores the two values needed after construction, then runs initialize
     * through initialize6 in this order. Later steps read provider fields assigned by earlier
     * ones, and Java passes a field's current value, so running a step early would hand a factory
     * or DoubleCheck.provider a null provider.
     */
    ElvetraAppComponentImpl(SharedPreferencesModule sharedPreferencesModuleParam,
        DatabaseModule databaseModuleParam, ApiServiceModule apiServiceModuleParam,
        BuildVersionModule buildVersionModuleParam, ObserversModule observersModuleParam,
        Context contextParam) {
      this.context = contextParam;
      this.buildVersionModule = buildVersionModuleParam;
      // initialize covers resources, preferences, helpers and navigation; initialize2 covers the
      // network stack, database and region data. initialize3 through initialize6 build
      // repositories, use cases and the remaining bindings on top of those.
      initialize(sharedPreferencesModuleParam, databaseModuleParam, apiServiceModuleParam, buildVersionModuleParam, observersModuleParam, contextParam);
      initialize2(sharedPreferencesModuleParam, databaseModuleParam, apiServiceModuleParam, buildVersionModuleParam, observersModuleParam, contextParam);
      initialize3(sharedPreferencesModuleParam, databaseModuleParam, apiServiceModuleParam, buildVersionModuleParam, observersModuleParam, contextParam);
      initialize4(sharedPreferencesModuleParam, databaseModuleParam, apiServiceModuleParam, buildVersionModuleParam, observersModuleParam, contextParam);
      initialize5(sharedPreferencesModuleParam, databaseModuleParam, apiServiceModuleParam, buildVersionModuleParam, observersModuleParam, contextParam);
      initialize6(sharedPreferencesModuleParam, databaseModuleParam, apiServiceModuleParam, buildVersionModuleParam, observersModuleParam, contextParam);
    }

    /**
     * Builds the providers that depend only on the Context and SharedPreferences, plus navigation.
     * The resource provider comes first because the address, server-error and date handlers all
     * take it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SharedPreferencesModule sharedPreferencesModuleParam,
        final DatabaseModule databaseModuleParam, final ApiServiceModule apiServiceModuleParam,
        final BuildVersionModule buildVersionModuleParam, final ObserversModule observersModuleParam,
        final Context contextParam) {
      // DoubleCheck caches the first value from get() and returns it afterwards, so there is one
      // FeatureProxyInjector per component, and the same one is injected into ElvetraAppImpl.
      this.bindsFeatureProxyInjectorProvider = DoubleCheck.provider((Provider) FeatureProxyInjectorImpl_Factory.create());
      // contextProvider must be assigned before the resource, permission and preferences factories
      // below, because each of them captures the field's value at the moment it is created.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.resourceProviderImplProvider = ResourceProviderImpl_Factory.create(contextProvider);
      // The implementation factory would create a new ResourceProviderImpl per get(). The
      // DoubleCheck wrapper stored here is what every consumer receives, so they all share one
      // instance.
      this.bindsResourceProvider = DoubleCheck.provider((Provider) resourceProviderImplProvider);
      this.addressAppHandlerImplProvider = AddressAppHandlerImpl_Factory.create(bindsResourceProvider);
      this.bindsAddressAppHandlerProvider = DoubleCheck.provider((Provider) addressAppHandlerImplProvider);
      this.permissionProviderImplProvider = PermissionProviderImpl_Factory.create(contextProvider);
      this.bindsPermissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
      // The module is called with the Context only once, on the first get(). Every data source
      // that takes preferences then receives that same object.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam, contextProvider));
      this.localAccountDataSourceImplProvider = LocalAccountDataSourceImpl_Factory.create(provideSharedPreferencesProvider);
      this.bindsLocalAccountDataSourceProvider = DoubleCheck.provider((Provider) localAccountDataSourceImplProvider);
      // LocationHelperImpl takes the local account data source, so it has to follow the two lines
      // that set that binding up.
      this.locationHelperImplProvider = LocationHelperImpl_Factory.create(bindsLocalAccountDataSourceProvider);
      this.bindsLocationHelperProvider = DoubleCheck.provider((Provider) locationHelperImplProvider);
      this.serverErrorHandlerImplProvider = ServerErrorHandlerImpl_Factory.create(bindsResourceProvider);
      this.bindsServerErrorHandlerProvider = DoubleCheck.provider((Provider) serverErrorHandlerImplProvider);
      this.dateAppHandlerImplProvider = DateAppHandlerImpl_Factory.create(bindsResourceProvider);
      this.bindsDateHelperProvider = DoubleCheck.provider((Provider) dateAppHandlerImplProvider);
      this.bindsMapScreenCreatorProvider = DoubleCheck.provider((Provider) MapScreenCreatorImpl_Factory.create());
      // GlobalScreenCreatorImpl needs the map screen creator, so that binding is prepared on the
      // line above.
      this.globalScreenCreatorImplProvider = GlobalScreenCreatorImpl_Factory.create(bindsMapScreenCreatorProvider);
      this.bindsGlobalScreenCreatorProvider = DoubleCheck.provider((Provider) globalScreenCreatorImplProvider);
      this.provideCiceroneProvider = DoubleCheck.provider((Provider) NavigationModule_ProvideCiceroneFactory.create());
      // The Router here and, in initialize2, the NavigatorHolder are both obtained from the single
      // Cicerone provider on the line above.
      this.provideGlobalRouterProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalRouterFactory.create(provideCiceroneProvider));
      // AppFlowCoordinatorImpl combines the global screen creator with the global router. Wrapping
      // it on the next line ensures every consumer of the coordinator navigates through one
      // Router.
      this.appFlowCoordinatorImplProvider = AppFlowCoordinatorImpl_Factory.create(bindsGlobalScreenCreatorProvider, provideGlobalRouterProvider);
      this.bindsAppFlowCoordinatorProvider = DoubleCheck.provider((Provider) appFlowCoordinatorImplProvider);
      this.bindsDashboardScreenCreatorProvider = DoubleCheck.provider((Provider) DashboardScreenCreatorImpl_Factory.create());
    }

    /**
     * Builds the navigator holder, the HTTP stack, the remote account and authorization sources,
     * the database with its pharmacy and region DAOs, and the region repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SharedPreferencesModule sharedPreferencesModuleParam,
        final DatabaseModule databaseModuleParam, final ApiServiceModule apiServiceModuleParam,
        final BuildVersionModule buildVersionModuleParam, final ObserversModule observersModuleParam,
        final Context contextParam) {
      // In Cicerone, commands sent to the Router reach the navigator set on the holder from the
      // same Cicerone. AppActivity receives this holder, and the coordinator holds the Router.
      this.provideGlobalNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideGlobalNavigatorHolderFactory.create(provideCiceroneProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvideHttpLoggingInterceptorFactory.create(apiServiceModuleParam));
      this.localAuthorizationDataSourceImplProvider = LocalAuthorizationDataSourceImpl_Factory.create(provideSharedPreferencesProvider);
      // The same LocalAuthorizationDataSource goes to the authorization interceptor, the
      // refresh-token interceptor and AuthorizationRepositoryImpl, so all three work with one
      // object backed by the shared SharedPreferences.
      this.bindsLocalAuthorizationDataSourceProvider = DoubleCheck.provider((Provider) localAuthorizationDataSourceImplProvider);
      this.authorizationInterceptorProvider = AuthorizationInterceptor_Factory.create(bindsLocalAuthorizationDataSourceProvider);
      this.provideRefreshTokenApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideRefreshTokenApiServiceFactory.create(apiServiceModuleParam));
      // The refresh-token interceptor combines the local authorization source with the separate
      // refresh-token API service from the line above.
      this.provideRefreshTokenInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvideRefreshTokenInterceptorFactory.create(apiServiceModuleParam, bindsLocalAuthorizationDataSourceProvider, provideRefreshTokenApiServiceProvider));
      // The client receives the logging, authorization and refresh-token interceptors as
      // providers. Because the client is DoubleCheck-wrapped, it is built once, the first time
      // something requests the ApiService.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApiServiceModule_ProvideOkHttpClientFactory.create(apiServiceModuleParam, provideHttpLoggingInterceptorProvider, authorizationInterceptorProvider, provideRefreshTokenInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ApiServiceModule_ProvideRetrofitFactory.create(apiServiceModuleParam, provideOkHttpClientProvider));
      // Retrofit depends on the client and the ApiService depends on Retrofit. The first get()
      // here therefore builds, in turn, the interceptors, the client, Retrofit and then the
      // ApiService.
      this.provideRestApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideRestApiServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
      // Each remote data source pairs the shared ApiService with a mapper where it needs one. The
      // mapper factories are unscoped, so each data-source instance gets its own mapper.
      this.remoteAccountDataSourceImplProvider = RemoteAccountDataSourceImpl_Factory.create(provideRestApiServiceProvider, UserAccountMapper_Factory.create());
      this.bindsRemoteAccountDataSourceProvider = DoubleCheck.provider((Provider) remoteAccountDataSourceImplProvider);
      this.remoteAuthorizationDataSourceImplProvider = RemoteAuthorizationDataSourceImpl_Factory.create(provideRestApiServiceProvider, VerificationMapper_Factory.create());
      this.bindsRemoteAuthorizationDataSourceProvider = DoubleCheck.provider((Provider) remoteAuthorizationDataSourceImplProvider);
      // One database is built from the Context, and the five DAO providers all read from this
      // provider.
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, contextProvider));
      this.providePharmacyDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePharmacyDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The local pharmacy and region sources each combine SharedPreferences with their own DAO.
      this.localPharmacyDataSourceImplProvider = LocalPharmacyDataSourceImpl_Factory.create(provideSharedPreferencesProvider, providePharmacyDaoProvider);
      this.bindsLocalPharmacyDataSourceProvider = DoubleCheck.provider((Provider) localPharmacyDataSourceImplProvider);
      this.provideRegionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRegionDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.localRegionDataSourceImplProvider = LocalRegionDataSourceImpl_Factory.create(provideSharedPreferencesProvider, provideRegionDaoProvider);
      this.bindsLocalRegionDataSourceProvider = DoubleCheck.provider((Provider) localRegionDataSourceImplProvider);
      this.remoteRegionDataSourceImplProvider = RemoteRegionDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemoteRegionDataSourceProvider = DoubleCheck.provider((Provider) remoteRegionDataSourceImplProvider);
      // RegionRepositoryImpl merges the remote and local region sources with a RegionMapper and
      // the resource provider. Both region use cases in initialize3 take the single instance
      // produced here.
      this.regionRepositoryImplProvider = RegionRepositoryImpl_Factory.create(bindsRemoteRegionDataSourceProvider, bindsLocalRegionDataSourceProvider, RegionMapper_Factory.create(), bindsResourceProvider);
      this.bindsRegionRepositoryProvider = DoubleCheck.provider((Provider) regionRepositoryImplProvider);
    }

    /**
     * Adds search storage, the search-region and pharmacy repositories, the authorization
     * repository, the tabs API, the region use cases, several remote sources, and the user account
     * repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final SharedPreferencesModule sharedPreferencesModuleParam,
        final DatabaseModule databaseModuleParam, final ApiServiceModule apiServiceModuleParam,
        final BuildVersionModule buildVersionModuleParam, final ObserversModule observersModuleParam,
        final Context contextParam) {
      this.provideSearchDrugsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSearchDrugsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.localSearchDataSourceImplProvider = LocalSearchDataSourceImpl_Factory.create(provideSharedPreferencesProvider, provideSearchDrugsDaoProvider);
      this.bindsLocalSearchDataSourceProvider = DoubleCheck.provider((Provider) localSearchDataSourceImplProvider);
      // This reuses the local region source set up in initialize2, so region data read here and
      // through RegionRepositoryImpl comes from one LocalRegionDataSourceImpl.
      this.searchRegionsRepositoryImplProvider = SearchRegionsRepositoryImpl_Factory.create(bindsLocalRegionDataSourceProvider, bindsLocalSearchDataSourceProvider);
      this.bindsSearchRegionsRepositoryProvider = DoubleCheck.provider((Provider) searchRegionsRepositoryImplProvider);
      this.remotePharmacyDataSourceImplProvider = RemotePharmacyDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemotePharmacyDataSourceProvider = DoubleCheck.provider((Provider) remotePharmacyDataSourceImplProvider);
      // PharmacyMapper uses the resource provider and the location helper, both prepared in
      // initialize.
      this.pharmacyMapperProvider = PharmacyMapper_Factory.create(bindsResourceProvider, bindsLocationHelperProvider);
      // PharmaciesRepositoryImpl draws on six dependencies: the remote and local pharmacy sources,
      // the local account source, the mapper, the location helper and the permission provider. The
      // two pharmacy use cases and AppMapFragment share the single instance.
      this.pharmaciesRepositoryImplProvider = PharmaciesRepositoryImpl_Factory.create(bindsRemotePharmacyDataSourceProvider, bindsLocalPharmacyDataSourceProvider, bindsLocalAccountDataSourceProvider, pharmacyMapperProvider, bindsLocationHelperProvider, bindsPermissionProvider);
      this.bindsPharmaciesRepositoryProvider = DoubleCheck.provider((Provider) pharmaciesRepositoryImplProvider);
      this.authorizationRepositoryImplProvider = AuthorizationRepositoryImpl_Factory.create(bindsRemoteAuthorizationDataSourceProvider, bindsLocalAuthorizationDataSourceProvider);
      this.bindsAuthorizationRepositoryProvider = DoubleCheck.provider((Provider) authorizationRepositoryImplProvider);
      this.bindsTabsApiProvider = DoubleCheck.provider((Provider) TabsApiImpl_Factory.create());
      // Both region use cases are built on bindsRegionRepositoryProvider, which is why this step
      // runs after initialize2.
      this.clearDefaultRegionUseCaseImplProvider = ClearDefaultRegionUseCaseImpl_Factory.create(bindsRegionRepositoryProvider);
      this.bindsClearDefaultRegionUseCaseProvider = DoubleCheck.provider((Provider) clearDefaultRegionUseCaseImplProvider);
      this.setDefaultRegionUseCaseImplProvider = SetDefaultRegionUseCaseImpl_Factory.create(bindsRegionRepositoryProvider);
      this.bindsSetDefaultRegionUseCaseProvider = DoubleCheck.provider((Provider) setDefaultRegionUseCaseImplProvider);
      // The remote search source uses two mappers, one for drug results and one from
      // NotDrugMapper.
      this.remoteSearchDataSourceImplProvider = RemoteSearchDataSourceImpl_Factory.create(provideRestApiServiceProvider, DrugMapper_Factory.create(), NotDrugMapper_Factory.create());
      this.bindsRemoteSearchDataSourceProvider = DoubleCheck.provider((Provider) remoteSearchDataSourceImplProvider);
      this.remoteDrugPharmaciesDataSourceImplProvider = RemoteDrugPharmaciesDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemoteDrugPharmaciesDataSourceProvider = DoubleCheck.provider((Provider) remoteDrugPharmaciesDataSourceImplProvider);
      this.remoteQuestionsDataSourceImplProvider = RemoteQuestionsDataSourceImpl_Factory.create(provideRestApiServiceProvider, QuestionMapper_Factory.create());
      this.bindsRemoteQuestionsDataSourceProvider = DoubleCheck.provider((Provider) remoteQuestionsDataSourceImplProvider);
      // UserAccountRepositoryImpl combines the remote and local account sources. Because one
      // instance is shared, LoginUserUseCase and ExitAccountUseCase, for example, act on the same
      // repository object.
      this.userAccountRepositoryImplProvider = UserAccountRepositoryImpl_Factory.create(bindsRemoteAccountDataSourceProvider, bindsLocalAccountDataSourceProvider, UserAccountModelMapper_Factory.create());
      this.bindsUserAccountRepositoryProvider = DoubleCheck.provider((Provider) userAccountRepositoryImplProvider);
    }

    /**
     * Builds the account use cases, all of which need bindsUserAccountRepositoryProvider from
     * initialize3. The last line leaves the favorite-pharmacy implementation provider for
     * initialize5 to wrap.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final SharedPreferencesModule sharedPreferencesModuleParam,
        final DatabaseModule databaseModuleParam, final ApiServiceModule apiServiceModuleParam,
        final BuildVersionModule buildVersionModuleParam, final ObserversModule observersModuleParam,
        final Context contextParam) {
      this.getUserAccountUseCaseImplProvider = GetUserAccountUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsGetUserAccountUseCaseProvider = DoubleCheck.provider((Provider) getUserAccountUseCaseImplProvider);
      // This repository pairs the remote authorization source with the local account source, not
      // the local authorization source used by the interceptors.
      this.userAuthorizationRepositoryImplProvider = UserAuthorizationRepositoryImpl_Factory.create(bindsRemoteAuthorizationDataSourceProvider, bindsLocalAccountDataSourceProvider, VerificationModelMapper_Factory.create());
      this.bindsUserAuthorizationRepositoryProvider = DoubleCheck.provider((Provider) userAuthorizationRepositoryImplProvider);
      // LoginUserUseCaseImpl needs both the user authorization and the user account repositories,
      // so it must follow the line that wraps the former.
      this.loginUserUseCaseImplProvider = LoginUserUseCaseImpl_Factory.create(bindsUserAuthorizationRepositoryProvider, bindsUserAccountRepositoryProvider);
      this.bindsLoginUserUseCaseProvider = DoubleCheck.provider((Provider) loginUserUseCaseImplProvider);
      this.saveUserAccountUseCaseImplProvider = SaveUserAccountUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsSaveUserAccountUseCaseProvider = DoubleCheck.provider((Provider) saveUserAccountUseCaseImplProvider);
      this.sendVerificationCodeUseCaseImplProvider = SendVerificationCodeUseCaseImpl_Factory.create(bindsUserAuthorizationRepositoryProvider);
      this.bindsSendVerificationCodeUseCaseProvider = DoubleCheck.provider((Provider) sendVerificationCodeUseCaseImplProvider);
      this.signUpUserUseCaseImplProvider = SignUpUserUseCaseImpl_Factory.create(bindsUserAuthorizationRepositoryProvider);
      this.bindsSignUpUserUseCaseProvider = DoubleCheck.provider((Provider) signUpUserUseCaseImplProvider);
      this.getAccountFlowUseCaseImplProvider = GetAccountFlowUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsGetAccountFlowUseCaseProvider = DoubleCheck.provider((Provider) getAccountFlowUseCaseImplProvider);
      this.getAccountUseCaseImplProvider = GetAccountUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsGetAccountUseCaseProvider = DoubleCheck.provider((Provider) getAccountUseCaseImplProvider);
      this.deleteUserAccountUseCaseImplProvider = DeleteUserAccountUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsDeleteUserAccountUseCaseProvider = DoubleCheck.provider((Provider) deleteUserAccountUseCaseImplProvider);
      this.exitAccountUseCaseImplProvider = ExitAccountUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsExitAccountUseCaseProvider = DoubleCheck.provider((Provider) exitAccountUseCaseImplProvider);
      this.addRemoveFavoriteDrugUseCaseImplProvider = AddRemoveFavoriteDrugUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsAddRemoveFavoriteDrugUseCaseProvider = DoubleCheck.provider((Provider) addRemoveFavoriteDrugUseCaseImplProvider);
      this.deleteDrugUseCaseImplProvider = DeleteDrugUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsDeleteDrugUseCaseProvider = DoubleCheck.provider((Provider) deleteDrugUseCaseImplProvider);
      // The DoubleCheck wrapper for this provider is applied in initialize5, so initialize5 has to
      // run after this method.
      this.addRemoveFavoritePharmacyUseCaseImplProvider = AddRemoveFavoritePharmacyUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
    }

    /**
     * Must follow initialize4, because its first line wraps the provider assigned at the end of
     * that method. It also sets up the pharmacy use cases, the drug-related remote sources, the
     * device provider and the two DAOs used by migration.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final SharedPreferencesModule sharedPreferencesModuleParam,
        final DatabaseModule databaseModuleParam, final ApiServiceModule apiServiceModuleParam,
        final BuildVersionModule buildVersionModuleParam, final ObserversModule observersModuleParam,
        final Context contextParam) {
      // Until this line runs, the favorite-pharmacy use case has no shared binding;
      // provideAddRemoveFavoritePharmacyUseCase() reads the field assigned here.
      this.bindsAddRemoveFavoritePharmacyUseCaseProvider = DoubleCheck.provider((Provider) addRemoveFavoritePharmacyUseCaseImplProvider);
      this.addRemoveReservedDrugUseCaseImplProvider = AddRemoveReservedDrugUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsAddRemoveReservedDrugUseCaseProvider = DoubleCheck.provider((Provider) addRemoveReservedDrugUseCaseImplProvider);
      this.checkUpdateAccountFlowUseCaseImplProvider = CheckUpdateAccountFlowUseCaseImpl_Factory.create(bindsUserAccountRepositoryProvider);
      this.bindsCheckUpdateAccountFlowUseCaseProvider = DoubleCheck.provider((Provider) checkUpdateAccountFlowUseCaseImplProvider);
      // Both pharmacy use cases take bindsPharmaciesRepositoryProvider, so they share the
      // repository that AppMapFragment also receives.
      this.getPharmaciesUseCaseImplProvider = GetPharmaciesUseCaseImpl_Factory.create(bindsPharmaciesRepositoryProvider);
      this.bindsGetPharmaciesUseCaseProvider = DoubleCheck.provider((Provider) getPharmaciesUseCaseImplProvider);
      this.getFavoritePharmaciesUseCaseImplProvider = GetFavoritePharmaciesUseCaseImpl_Factory.create(bindsPharmaciesRepositoryProvider);
      this.bindsGetFavoritePharmaciesUseCaseProvider = DoubleCheck.provider((Provider) getFavoritePharmaciesUseCaseImplProvider);
      // LocalDrugInfoDataSourceImpl needs no dependencies, so it is wrapped directly.
      this.bindsLocalDrugInfoDataSourceProvider = DoubleCheck.provider((Provider) LocalDrugInfoDataSourceImpl_Factory.create());
      this.remoteDrugInfoDataSourceImplProvider = RemoteDrugInfoDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemoteDrugInfoDataSourceProvider = DoubleCheck.provider((Provider) remoteDrugInfoDataSourceImplProvider);
      this.remoteKitDrugsDataSourceImplProvider = RemoteKitDrugsDataSourceImpl_Factory.create(provideRestApiServiceProvider, KitDrugsMapper_Factory.create());
      this.bindsRemoteKitDrugsDataSourceProvider = DoubleCheck.provider((Provider) remoteKitDrugsDataSourceImplProvider);
      this.remoteDrugBookingDataSourceImplProvider = RemoteDrugBookingDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemoteDrugBookingDataSourceProvider = DoubleCheck.provider((Provider) remoteDrugBookingDataSourceImplProvider);
      this.remotePharmacyAssortDataSourceImplProvider = RemotePharmacyAssortDataSourceImpl_Factory.create(provideRestApiServiceProvider, DrugAssortMapper_Factory.create());
      this.bindsRemotePharmacyAssortDataSourceProvider = DoubleCheck.provider((Provider) remotePharmacyAssortDataSourceImplProvider);
      this.remoteMultiDrugSearchDataSourceImplProvider = RemoteMultiDrugSearchDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemoteMultiDrugSearchDataSourceProvider = DoubleCheck.provider((Provider) remoteMultiDrugSearchDataSourceImplProvider);
      // BuildConfigWrapper reaches HuaweiGoogleDeviceProviderImpl through an unscoped provider,
      // while the device provider itself is DoubleCheck-wrapped, so only one wrapper is requested
      // for it.
      this.provideBuildConfigWrapperProvider = BuildVersionModule_ProvideBuildConfigWrapperFactory.create(buildVersionModuleParam);
      this.huaweiGoogleDeviceProviderImplProvider = HuaweiGoogleDeviceProviderImpl_Factory.create(contextProvider, provideBuildConfigWrapperProvider);
      this.bindsHuaweiGoogleDeviceProvider = DoubleCheck.provider((Provider) huaweiGoogleDeviceProviderImplProvider);
      // Both DAOs are read only by migrationDataImpl(), and both come from the shared database
      // provider.
      this.provideAidkitDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAidkitDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.providePharmacyDaoOldProvider = DoubleCheck.provider(DatabaseModule_ProvidePharmacyDaoOldFactory.create(databaseModuleParam, provideDatabaseProvider));
    }

    /**
     * Sets up the exception observer and the flow and emitter derived from it, the app and
     * resolvable-API bindings, the location repository, and the bug-report chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final SharedPreferencesModule sharedPreferencesModuleParam,
        final DatabaseModule databaseModuleParam, final ApiServiceModule apiServiceModuleParam,
        final BuildVersionModule buildVersionModuleParam, final ObserversModule observersModuleParam,
        final Context contextParam) {
      // The observer must come first because the flow and emitter factories capture this provider.
      // Both of them therefore resolve to one ExceptionsObserver.
      this.provideExceptionsObserverProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsObserverFactory.create(observersModuleParam));
      this.provideExceptionsFlowProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsFlowFactory.create(observersModuleParam, provideExceptionsObserverProvider));
      this.appRepositoryImplProvider = AppRepositoryImpl_Factory.create(provideSharedPreferencesProvider);
      this.bindsAppRepositoryProvider = DoubleCheck.provider((Provider) appRepositoryImplProvider);
      this.bindsResolvableApiProvider = DoubleCheck.provider((Provider) ResolvableApiImpl_Factory.create());
      // The emitter is assigned here, after the observer and before LocationRepositoryImpl, which
      // is the only order its two neighbours require.
      this.provideExceptionsEmitterProvider = DoubleCheck.provider(ObserversModule_ProvideExceptionsEmitterFactory.create(observersModuleParam, provideExceptionsObserverProvider));
      // LocationRepositoryImpl takes the Context, the permission provider, the local account
      // source and the failure emitter. Failures it reports go into the shared observer.
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(contextProvider, bindsPermissionProvider, bindsLocalAccountDataSourceProvider, provideExceptionsEmitterProvider);
      this.bindsLocationRepositoryProvider = DoubleCheck.provider((Provider) locationRepositoryImplProvider);
      this.remoteReportBugDataSourceImplProvider = RemoteReportBugDataSourceImpl_Factory.create(provideRestApiServiceProvider);
      this.bindsRemoteReportBugDataSourceProvider = DoubleCheck.provider((Provider) remoteReportBugDataSourceImplProvider);
      // ReportBugRepositoryImpl pairs the remote report-bug source with the local account source.
      this.reportBugRepositoryImplProvider = ReportBugRepositoryImpl_Factory.create(bindsRemoteReportBugDataSourceProvider, bindsLocalAccountDataSourceProvider);
      this.bindsReportBugRepositoryProvider = DoubleCheck.provider((Provider) reportBugRepositoryImplProvider);
    }

    /**
     * Returns the builder's Context directly, with no Provider involved.
     */
    @Override
    public Context provideContext() {
      return context;
    }

    /**
     * This and most of the provide methods below return the cached instance from a DoubleCheck
     * provider. The first call builds the object and any dependencies not yet built, and later
     * calls return the same object.
     */
    @Override
    public FeatureProxyInjector provideInjector() {
      return bindsFeatureProxyInjectorProvider.get();
    }

    @Override
    public ResourceProvider provideResourceManager() {
      return bindsResourceProvider.get();
    }

    @Override
    public AddressAppHandler provideAddressAppHandler() {
      return bindsAddressAppHandlerProvider.get();
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return bindsPermissionProvider.get();
    }

    @Override
    public LocationHelper provideLocationHelper() {
      return bindsLocationHelperProvider.get();
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return bindsServerErrorHandlerProvider.get();
    }

    @Override
    public DateAppHandler provideDateHelper() {
      return bindsDateHelperProvider.get();
    }

    @Override
    public AppFlowCoordinator provideAppFlowCoordinator() {
      return bindsAppFlowCoordinatorProvider.get();
    }

    @Override
    public GlobalScreenCreator provideScreenCreator() {
      return bindsGlobalScreenCreatorProvider.get();
    }

    @Override
    public DashboardScreenCreator provideDashboardScreenCreator() {
      return bindsDashboardScreenCreatorProvider.get();
    }

    /**
     * This is the same NavigatorHolder that injectAppActivity sets on the activity.
     */
    @Override
    public NavigatorHolder provideNavigatorHolder() {
      return provideGlobalNavigatorHolderProvider.get();
    }

    /**
     * If no other remote source has been used yet, the first call here builds the full HTTP chain
     * through the ApiService.
     */
    @Override
    public RemoteAccountDataSource provideRemoteAccountDataSource() {
      return bindsRemoteAccountDataSourceProvider.get();
    }

    @Override
    public RemoteAuthorizationDataSource provideRemoteAuthorizationDataSource() {
      return bindsRemoteAuthorizationDataSourceProvider.get();
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      // Returns the same instance used by the location helper, the repositories and
      // MigrationDataImpl.
      return bindsLocalAccountDataSourceProvider.get();
    }

    @Override
    public LocalPharmacyDataSource provideLocalPharmacyDataSource() {
      return bindsLocalPharmacyDataSourceProvider.get();
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return bindsLocalRegionDataSourceProvider.get();
    }

    @Override
    public RegionRepository provideRegionRepository() {
      return bindsRegionRepositoryProvider.get();
    }

    @Override
    public SearchRegionsRepository provideSearchRegionsRepository() {
      return bindsSearchRegionsRepositoryProvider.get();
    }

    @Override
    public PharmaciesRepository providePharmaciesRepository() {
      return bindsPharmaciesRepositoryProvider.get();
    }

    @Override
    public AuthorizationRepository provideAuthorizationRepository() {
      return bindsAuthorizationRepositoryProvider.get();
    }

    @Override
    public TabsApi provideTabsApi() {
      return bindsTabsApiProvider.get();
    }

    @Override
    public ClearDefaultRegionUseCase provideClearDefaultRegionUseCase() {
      return bindsClearDefaultRegionUseCaseProvider.get();
    }

    @Override
    public SetDefaultRegionUseCase provideSetDefaultRegionUseCase() {
      return bindsSetDefaultRegionUseCaseProvider.get();
    }

    @Override
    public RemoteSearchDataSource provideRemoteSearchDataSource() {
      return bindsRemoteSearchDataSourceProvider.get();
    }

    @Override
    public LocalSearchDataSource provideLocalSearchDataSource() {
      return bindsLocalSearchDataSourceProvider.get();
    }

    @Override
    public RemoteDrugPharmaciesDataSource provideRemoteDrugPharmaciesDataSource() {
      return bindsRemoteDrugPharmaciesDataSourceProvider.get();
    }

    @Override
    public RemoteQuestionsDataSource provideRemoteQuestionsDataSource() {
      return bindsRemoteQuestionsDataSourceProvider.get();
    }

    /**
     * Unlike the other provide methods, this calls the module directly each time, so the component
     * caches nothing for it. Whether calls return equal objects is up to the module.
     */
    @Override
    public BuildConfigWrapper provideBuildConfigWrapper() {
      return BuildVersionModule_ProvideBuildConfigWrapperFactory.provideBuildConfigWrapper(buildVersionModule);
    }

    @Override
    public GetUserAccountUseCase provideGetUserAccountUseCase() {
      return bindsGetUserAccountUseCaseProvider.get();
    }

    @Override
    public LoginUserUseCase provideLoginUserUseCase() {
      return bindsLoginUserUseCaseProvider.get();
    }

    @Override
    public SaveUserAccountUseCase provideSaveUserAccountUseCase() {
      return bindsSaveUserAccountUseCaseProvider.get();
    }

    @Override
    public SendVerificationCodeUseCase provideSendVerificationCodeUseCase() {
      return bindsSendVerificationCodeUseCaseProvider.get();
    }

    @Override
    public SignUpUserUseCase provideSignUpUserUseCase() {
      return bindsSignUpUserUseCaseProvider.get();
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return bindsGetAccountFlowUseCaseProvider.get();
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return bindsGetAccountUseCaseProvider.get();
    }

    @Override
    public DeleteUserAccountUseCase provideDeleteUserAccount() {
      return bindsDeleteUserAccountUseCaseProvider.get();
    }

    @Override
    public ExitAccountUseCase provideExitAccountUseCase() {
      return bindsExitAccountUseCaseProvider.get();
    }

    @Override
    public AddRemoveFavoriteDrugUseCase provideAddRemoveFavoriteDrugUseCase() {
      return bindsAddRemoveFavoriteDrugUseCaseProvider.get();
    }

    @Override
    public DeleteDrugUseCase provideDeleteDrugUseCase() {
      return bindsDeleteDrugUseCaseProvider.get();
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return bindsAddRemoveFavoritePharmacyUseCaseProvider.get();
    }

    @Override
    public AddRemoveReservedDrugUseCase provideAddRemoveReservedDrugUseCase() {
      return bindsAddRemoveReservedDrugUseCaseProvider.get();
    }

    @Override
    public CheckUpdateAccountFlowUseCase provideCheckUpdateAccountFlowUseCase() {
      return bindsCheckUpdateAccountFlowUseCaseProvider.get();
    }

    @Override
    public GetPharmaciesUseCase provideGetPharmaciesUseCase() {
      return bindsGetPharmaciesUseCaseProvider.get();
    }

    @Override
    public GetFavoritePharmaciesUseCase provideGetFavoritePharmaciesUseCase() {
      return bindsGetFavoritePharmaciesUseCaseProvider.get();
    }

    @Override
    public LocalDrugInfoDataSource provideLocalDrugInfoDataSource() {
      return bindsLocalDrugInfoDataSourceProvider.get();
    }

    @Override
    public RemoteDrugInfoDataSource provideRemoteDrugInfoDataSource() {
      return bindsRemoteDrugInfoDataSourceProvider.get();
    }

    @Override
    public RemoteKitDrugsDataSource provideRemoteKitDrugsDataSource() {
      return bindsRemoteKitDrugsDataSourceProvider.get();
    }

    @Override
    public RemoteDrugBookingDataSource provideRemoteDrugBookingDataSource() {
      return bindsRemoteDrugBookingDataSourceProvider.get();
    }

    @Override
    public RemotePharmacyAssortDataSource provideRemotePharmacyAssortDataSource() {
      return bindsRemotePharmacyAssortDataSourceProvider.get();
    }

    @Override
    public RemoteMultiDrugSearchDataSource provideRemoteMultiDrugSearchDataSource() {
      return bindsRemoteMultiDrugSearchDataSourceProvider.get();
    }

    /**
     * Returns the repository shared by the twelve account use cases and the injected
     * LocationService and AppMapFragment.
     */
    @Override
    public UserAccountRepository provideUserAccountRepository() {
      return bindsUserAccountRepositoryProvider.get();
    }

    @Override
    public HuaweiGoogleDeviceProvider provideHuaweiGoogleDeviceProvider() {
      return bindsHuaweiGoogleDeviceProvider.get();
    }

    /**
     * Builds a new MigrationDataImpl on every call from the aid-kit DAO, the
     * providePharmacyDaoOldProvider DAO, the local account source and SharedPreferences. Reading
     * the two DAOs forces the AppDatabase to be built if it has not been already.
     */
    MigrationDataImpl migrationDataImpl() {
      return new MigrationDataImpl(provideAidkitDaoProvider.get(), providePharmacyDaoOldProvider.get(), bindsLocalAccountDataSourceProvider.get(), provideSharedPreferencesProvider.get());
    }

    /**
     * A new factory is created on each call, but the coordinator, exceptions flow, server-error
     * handler and app repository it receives are the shared component instances.
     */
    AppActivityViewModelFactory appActivityViewModelFactory() {
      return new AppActivityViewModelFactory(bindsAppFlowCoordinatorProvider.get(), provideExceptionsFlowProvider.get(), bindsServerErrorHandlerProvider.get(), bindsAppRepositoryProvider.get());
    }

    /**
     * A new factory is created per call, built from the shared report-bug repository, user account
     * repository, resource provider and server-error handler.
     */
    ReportBugViewModelFactory reportBugViewModelFactory() {
      return new ReportBugViewModelFactory(bindsReportBugRepositoryProvider.get(), bindsUserAccountRepositoryProvider.get(), bindsResourceProvider.get(), bindsServerErrorHandlerProvider.get());
    }

    /**
     * Each inject overload forwards to a private helper that sets the fields and returns the same
     * instance.
     */
    @Override
    public void inject(ElvetraAppImpl elvetraAppImpl) {
      injectElvetraAppImpl(elvetraAppImpl);
    }

    @Override
    public void inject(AppActivity appActivity) {
      injectAppActivity(appActivity);
    }

    @Override
    public void inject(LocationService locationService) {
      injectLocationService(locationService);
    }

    @Override
    public void inject(TrackLocationWorker trackLocationWorker) {
      injectTrackLocationWorker(trackLocationWorker);
    }

    @Override
    public void inject(AppMapFragment appMapFragment) {
      injectAppMapFragment(appMapFragment);
    }

    @Override
    public void inject(ReportBugFragment reportBugFragment) {
      injectReportBugFragment(reportBugFragment);
    }

    /**
     * Sets the feature initializer first and the migration data second. Building the migration
     * data is the step that brings the database and two DAOs into existence.
     */
    private ElvetraAppImpl injectElvetraAppImpl(ElvetraAppImpl instance) {
      ElvetraAppImpl_MembersInjector.injectFeatureInitializer(instance, bindsFeatureProxyInjectorProvider.get());
      ElvetraAppImpl_MembersInjector.injectMigrationData(instance, migrationDataImpl());
      return instance;
    }

    /**
     * Sets five fields in this order. Only the view-model factory is new per injection; the other
     * four are shared. A recreated activity therefore gets the same NavigatorHolder and
     * coordinator as before.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      AppActivity_MembersInjector.injectNavigatorHolder(instance, provideGlobalNavigatorHolderProvider.get());
      AppActivity_MembersInjector.injectFlowCoordinator(instance, bindsAppFlowCoordinatorProvider.get());
      AppActivity_MembersInjector.injectFactory(instance, appActivityViewModelFactory());
      AppActivity_MembersInjector.injectResolvableApi(instance, bindsResolvableApiProvider.get());
      AppActivity_MembersInjector.injectPermissionProvider(instance, bindsPermissionProvider.get());
      return instance;
    }

    /**
     * LocationService receives only the shared user account repository.
     */
    private LocationService injectLocationService(LocationService instance) {
      LocationService_MembersInjector.injectUserAccountRepository(instance, bindsUserAccountRepositoryProvider.get());
      return instance;
    }

    /**
     * Every injected worker gets the one LocationRepositoryImpl, which reports failures through
     * the shared emitter.
     */
    private TrackLocationWorker injectTrackLocationWorker(TrackLocationWorker instance) {
      TrackLocationWorker_MembersInjector.injectLocationRepository(instance, bindsLocationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets seven shared objects. For example, the flowCoordinator set here is the same object
     * AppActivity receives, and the pharmacies repository is the one behind both pharmacy use
     * cases.
     */
    private AppMapFragment injectAppMapFragment(AppMapFragment instance) {
      AppMapFragment_MembersInjector.injectTabsApi(instance, bindsTabsApiProvider.get());
      AppMapFragment_MembersInjector.injectFlowCoordinator(instance, bindsAppFlowCoordinatorProvider.get());
      AppMapFragment_MembersInjector.injectGlobalScreenCreator(instance, bindsGlobalScreenCreatorProvider.get());
      AppMapFragment_MembersInjector.injectPharmaciesRepository(instance, bindsPharmaciesRepositoryProvider.get());
      AppMapFragment_MembersInjector.injectUserAccountRepository(instance, bindsUserAccountRepositoryProvider.get());
      AppMapFragment_MembersInjector.injectDateHelper(instance, bindsDateHelperProvider.get());
      AppMapFragment_MembersInjector.injectLocalAccountDataSource(instance, bindsLocalAccountDataSourceProvider.get());
      return instance;
    }

    /**
     * The coordinator is shared, while the view-model factory is newly built for each fragment
     * injection.
     */
    private ReportBugFragment injectReportBugFragment(ReportBugFragment instance) {
      ReportBugFragment_MembersInjector.injectFlowCoordinator(instance, bindsAppFlowCoordinatorProvider.get());
      ReportBugFragment_MembersInjector.injectViewModelFactory(instance, reportBugViewModelFactory());
      return instance;
    }
  }
}
