/*
 * Builds and holds the app's object graph: four module instances collected by the nested Builder
 * become a network of Provider objects, which then fill the injectable fields of activities,
 * fragments, a location service and a legacy database migrator. Builder.build checks that all four
 * modules are present and calls the private constructor, which runs initialize once to create
 * every provider in dependency order. Providers wrapped in DoubleCheck hand out one cached object
 * for the life of this component, so the logger, navigator, API error handler, preference
 * repository, API service, context, database and the pharmacy and region repositories are shared
 * by every screen injected through it. Each inject method passes its target to the matching
 * MembersInjector, which reads the providers at the moment of injection.
 */
package com.elvetra.by.di;

import android.content.Context;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.data.api.IApiService;
import com.elvetra.by.data.api.IGoogleService;
import com.elvetra.by.data.database.AppDatabase;
import com.elvetra.by.data.mapper.FoundDrugMapper_Factory;
import com.elvetra.by.data.mapper.FoundNotdrugMapper_Factory;
import com.elvetra.by.data.mapper.FoundPharmacyMapper_Factory;
import com.elvetra.by.data.mapper.PharmacyMapper;
import com.elvetra.by.data.mapper.PharmacyMapper_Factory;
import com.elvetra.by.data.mapper.RegionMapper_Factory;
import com.elvetra.by.domain.LegacyDbMigrator;
import com.elvetra.by.domain.LegacyDbMigrator_MembersInjector;
import com.elvetra.by.domain.interactor.favorite.drug.AddFavoriteDrugListUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.AddFavoriteDrugListUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.drug.ClearFavoriteDrugListUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.ClearFavoriteDrugListUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.drug.DeleteFavoriteDrugUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.DeleteFavoriteDrugUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugByIdUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugByIdUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugCountUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugCountUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugListUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugListUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.drug.ToggleFavoriteDrugUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.ToggleFavoriteDrugUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.pharmacy.ClearFavoritePharmacyListUseCase;
import com.elvetra.by.domain.interactor.favorite.pharmacy.ClearFavoritePharmacyListUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.pharmacy.GetFavoritePharmacyListUseCase;
import com.elvetra.by.domain.interactor.favorite.pharmacy.GetFavoritePharmacyListUseCase_Factory;
import com.elvetra.by.domain.interactor.favorite.pharmacy.SetFavoritePharmacyUseCase;
import com.elvetra.by.domain.interactor.favorite.pharmacy.SetFavoritePharmacyUseCase_Factory;
import com.elvetra.by.domain.interactor.google.GetGoogleMapRouteUseCase;
import com.elvetra.by.domain.interactor.google.GetGoogleMapRouteUseCase_Factory;
import com.elvetra.by.domain.interactor.history.AddHistoryUseCase;
import com.elvetra.by.domain.interactor.history.AddHistoryUseCase_Factory;
import com.elvetra.by.domain.interactor.history.ClearHistoryUseCase;
import com.elvetra.by.domain.interactor.history.ClearHistoryUseCase_Factory;
import com.elvetra.by.domain.interactor.history.DeleteHistoryUseCase;
import com.elvetra.by.domain.interactor.history.DeleteHistoryUseCase_Factory;
import com.elvetra.by.domain.interactor.history.GetHistoryListUseCase;
import com.elvetra.by.domain.interactor.history.GetHistoryListUseCase_Factory;
import com.elvetra.by.domain.interactor.pharmacy.GetPharmacyCountUseCase;
import com.elvetra.by.domain.interactor.pharmacy.GetPharmacyCountUseCase_Factory;
import com.elvetra.by.domain.interactor.pharmacy.GetPharmacyListByRegionUseCase;
import com.elvetra.by.domain.interactor.pharmacy.GetPharmacyListByRegionUseCase_Factory;
import com.elvetra.by.domain.interactor.region.GetNearestRegionUseCase;
import com.elvetra.by.domain.interactor.region.GetNearestRegionUseCase_Factory;
import com.elvetra.by.domain.interactor.region.GetRegionCountUseCase;
import com.elvetra.by.domain.interactor.region.GetRegionCountUseCase_Factory;
import com.elvetra.by.domain.interactor.region.GetRegionListUseCase;
import com.elvetra.by.domain.interactor.region.GetRegionListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.GetAutocompleteDrugNameListUseCase;
import com.elvetra.by.domain.interactor.search.GetAutocompleteDrugNameListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.GetFoundDrugCachedListUseCase;
import com.elvetra.by.domain.interactor.search.GetFoundDrugCachedListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.GetFoundPharmacyCachedListUseCase;
import com.elvetra.by.domain.interactor.search.GetFoundPharmacyCachedListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.GetFoundPharmacyMultidrugCachedListUseCase;
import com.elvetra.by.domain.interactor.search.GetFoundPharmacyMultidrugCachedListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.GetNotdrugCachedListUseCase;
import com.elvetra.by.domain.interactor.search.GetNotdrugCachedListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.SearchDrugListUseCase;
import com.elvetra.by.domain.interactor.search.SearchDrugListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.SearchNotDrugListUseCase;
import com.elvetra.by.domain.interactor.search.SearchNotDrugListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.SearchPharmacyListUseCase;
import com.elvetra.by.domain.interactor.search.SearchPharmacyListUseCase_Factory;
import com.elvetra.by.domain.interactor.search.SearchPharmacyMultidrugListUseCase;
import com.elvetra.by.domain.interactor.search.SearchPharmacyMultidrugListUseCase_Factory;
import com.elvetra.by.domain.interactor.sync.SynchronizeUseCase;
import com.elvetra.by.domain.interactor.sync.SynchronizeUseCase_Factory;
import com.elvetra.by.domain.repository.core.IAidkitRepo;
import com.elvetra.by.domain.repository.core.IGoogleMapRepo;
import com.elvetra.by.domain.repository.core.IHistoryRepo;
import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.domain.repository.core.IRegionRepo;
import com.elvetra.by.domain.repository.core.ISearchRepo;
import com.elvetra.by.domain.repository.core.ISyncRepo;
import com.elvetra.by.domain.services.LocationService;
import com.elvetra.by.domain.services.LocationService_MembersInjector;
import com.elvetra.by.presentation.adapters.AutocompleteDrugNameAdapter;
import com.elvetra.by.presentation.adapters.FavoriteDrugAdapter;
import com.elvetra.by.presentation.adapters.FoundDrugAdapter;
import com.elvetra.by.presentation.adapters.FoundNotdrugAdapter;
import com.elvetra.by.presentation.adapters.FoundPharmacyAdapter;
import com.elvetra.by.presentation.adapters.FoundPharmacyMultidrugAdapter;
import com.elvetra.by.presentation.adapters.HistoryAdapter;
import com.elvetra.by.presentation.adapters.PharmacyAdapter;
import com.elvetra.by.presentation.adapters.RegionAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.presentation.flow.catalog.HistoryListActivity;
import com.elvetra.by.presentation.flow.catalog.HistoryListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.catalog.PharmacyListActivity;
import com.elvetra.by.presentation.flow.catalog.PharmacyListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.catalog.RegionListActivity;
import com.elvetra.by.presentation.flow.catalog.RegionListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.favorite.FavoriteActivity;
import com.elvetra.by.presentation.flow.favorite.FavoriteActivity_MembersInjector;
import com.elvetra.by.presentation.flow.favorite.FavoriteDrugListFragment;
import com.elvetra.by.presentation.flow.favorite.FavoriteDrugListFragment_MembersInjector;
import com.elvetra.by.presentation.flow.favorite.FavoritePharmacyListFragment;
import com.elvetra.by.presentation.flow.favorite.FavoritePharmacyListFragment_MembersInjector;
import com.elvetra.by.presentation.flow.favorite.WaitingListFragment;
import com.elvetra.by.presentation.flow.favorite.WaitingListFragment_MembersInjector;
import com.elvetra.by.presentation.flow.hint.HintMultisearchFragment;
import com.elvetra.by.presentation.flow.hint.HintMultisearchFragment_MembersInjector;
import com.elvetra.by.presentation.flow.main.MainActivity;
import com.elvetra.by.presentation.flow.main.MainActivity_MembersInjector;
import com.elvetra.by.presentation.flow.main.SigninFragment;
import com.elvetra.by.presentation.flow.main.SplashActivity;
import com.elvetra.by.presentation.flow.main.SplashActivity_MembersInjector;
import com.elvetra.by.presentation.flow.main.WhatsNewFragment;
import com.elvetra.by.presentation.flow.main.WhatsNewFragment_MembersInjector;
import com.elvetra.by.presentation.flow.search.FoundDrugBaseListFragment;
import com.elvetra.by.presentation.flow.search.FoundDrugBaseListFragment_MembersInjector;
import com.elvetra.by.presentation.flow.search.FoundDrugListActivity;
import com.elvetra.by.presentation.flow.search.FoundDrugListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.search.FoundNotDrugListActivity;
import com.elvetra.by.presentation.flow.search.FoundNotDrugListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.search.FoundPharmacyListActivity;
import com.elvetra.by.presentation.flow.search.FoundPharmacyListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.search.FoundPharmacyMultidrugListActivity;
import com.elvetra.by.presentation.flow.search.FoundPharmacyMultidrugListActivity_MembersInjector;
import com.elvetra.by.presentation.flow.search.MapActivity;
import com.elvetra.by.presentation.flow.search.MapActivity_MembersInjector;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one provider or members injector per binding; every field
 * below is assigned only inside initialize and never reassigned, so all of them are non-null once
 * the constructor returns.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached through DoubleCheck, so every screen that takes a logger receives the same ILogger;
   * most of the members injectors built in initialize are handed this provider.
   */
  private Provider<ILogger> provideLoggerProvider;

  /**
   * Cached like the logger, so all injected screens share one Navigator object.
   */
  private Provider<Navigator> provideNavigatorProvider;

  /**
   * Singleton API error handler, passed to every activity injector alongside the logger, navigator
   * and preferences.
   */
  private Provider<ApiError> provideApiErrorProvider;

  /**
   * Singleton preference repository; the API service and the sync repository both take it as a
   * constructor input, so it must be created before them, and most screen injectors also receive
   * it directly.
   */
  private Provider<IPrefRepo> providePrefRepoProvider;

  /**
   * Singleton API service built from the API module and the preference provider; the sync and
   * search repositories both read from this one instance.
   */
  private Provider<IApiService> provideApiServiceProvider;

  /**
   * Singleton Context from the common module; the pharmacy mapper and the map route use case are
   * built from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the factory for a PharmacyMapper again; its
   * only consumer here is the sync repository.
   */
  private Provider<PharmacyMapper> pharmacyMapperProvider;

  /**
   * Also left uncached, so the splash injector and the synchronize use case each obtain the sync
   * repository through their own get() calls instead of a stored shared object.
   */
  private Provider<ISyncRepo> provideSyncRepoProvider;

  /**
   * One AppDatabase per component; the pharmacy, region, history, search and aidkit repositories
   * are all built on top of this same cached instance.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * Singleton pharmacy repository, read by the sync, count, region, search and favourite pharmacy
   * use cases as well as the splash screen.
   */
  private Provider<IPharmacyRepo> providePharmacyRepoProvider;

  /**
   * Singleton region repository used by synchronisation, region counting, nearest-region lookup
   * and the region list.
   */
  private Provider<IRegionRepo> provideRegionRepoProvider;

  private Provider<SynchronizeUseCase> synchronizeUseCaseProvider;

  private Provider<GetRegionCountUseCase> getRegionCountUseCaseProvider;

  private Provider<GetPharmacyCountUseCase> getPharmacyCountUseCaseProvider;

  private Provider<GetNearestRegionUseCase> getNearestRegionUseCaseProvider;

  /**
   * Each members injector is built once in initialize and reused for every inject call of its
   * target type.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Built from the API service, three mapper factories and the database; not cached, so each use
   * case that calls get() on it asks the repo module again.
   */
  private Provider<ISearchRepo> provideSearchRepoProvider;

  private Provider<GetAutocompleteDrugNameListUseCase> getAutocompleteDrugNameListUseCaseProvider;

  private Provider<SearchDrugListUseCase> searchDrugListUseCaseProvider;

  private Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider;

  /**
   * Aidkit repository backing every favourite-drug use case; uncached, unlike the pharmacy and
   * region repositories that share the same database.
   */
  private Provider<IAidkitRepo> provideAidkitRepoProvider;

  private Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider;

  /**
   * Adapter providers are not wrapped in DoubleCheck, so each injected screen gets the result of
   * its own get() call rather than a shared stored adapter.
   */
  private Provider<AutocompleteDrugNameAdapter> provideAutocompleteDrgugNameArrayAdapterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<GetRegionListUseCase> getRegionListUseCaseProvider;

  private Provider<RegionAdapter> provideRegionRecyclerViewAdapterProvider;

  private MembersInjector<RegionListActivity> regionListActivityMembersInjector;

  private Provider<PharmacyAdapter> providePharmacyRecyclerViewAdapterProvider;

  private Provider<GetPharmacyListByRegionUseCase> getPharmacyListByRegionUseCaseProvider;

  /**
   * Shared by four injectors: the pharmacy list, the found pharmacy list, the multidrug list and
   * the favourite pharmacy fragment.
   */
  private Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider;

  private MembersInjector<PharmacyListActivity> pharmacyListActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<FoundDrugListActivity> foundDrugListActivityMembersInjector;

  private Provider<GetNotdrugCachedListUseCase> getNotdrugCachedListUseCaseProvider;

  private Provider<FoundNotdrugAdapter> provideNotdrugRecyclerViewAdapterProvider;

  private MembersInjector<FoundNotDrugListActivity> foundNotDrugListActivityMembersInjector;

  /**
   * Unlike the API service, the Google service provider is not cached; it feeds only the Google
   * map repository.
   */
  private Provider<IGoogleService> provideGoogleServiceProvider;

  private Provider<IGoogleMapRepo> provideGoogleMapRepoProvider;

  private Provider<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseProvider;

  private MembersInjector<MapActivity> mapActivityMembersInjector;

  private Provider<GetFoundPharmacyCachedListUseCase> getFoundPharmacyCachedListUseCaseProvider;

  private Provider<FoundPharmacyAdapter> providePharmacySRRecyclerViewAdapterProvider;

  private MembersInjector<FoundPharmacyListActivity> foundPharmacyListActivityMembersInjector;

  private Provider<GetFoundPharmacyMultidrugCachedListUseCase> getFoundPharmacyMultidrugCachedListUseCaseProvider;

  private Provider<FoundPharmacyMultidrugAdapter> providePharmacySRMultipleRecyclerViewAdapterProvider;

  private MembersInjector<FoundPharmacyMultidrugListActivity> foundPharmacyMultidrugListActivityMembersInjector;

  /**
   * History repository built on the shared database; the add, list, clear and delete history use
   * cases each draw from it.
   */
  private Provider<IHistoryRepo> provideHistoryRepoProvider;

  private Provider<GetHistoryListUseCase> getHistoryListUseCaseProvider;

  private Provider<HistoryAdapter> provideHistoryRecyclerViewAdapterProvider;

  private Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider;

  private Provider<DeleteHistoryUseCase> deleteHistoryUseCaseProvider;

  private MembersInjector<HistoryListActivity> historyListActivityMembersInjector;

  private Provider<AddHistoryUseCase> addHistoryUseCaseProvider;

  private MembersInjector<WhatsNewFragment> whatsNewFragmentMembersInjector;

  private Provider<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseProvider;

  private Provider<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseProvider;

  private Provider<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseProvider;

  /**
   * Consumed by both the favourite drug fragment and the found drug base fragment.
   */
  private Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider;

  private Provider<SearchPharmacyMultidrugListUseCase> searchPharmacyMultidrugListUseCaseProvider;

  private Provider<FavoriteDrugAdapter> provideAidkitRecyclerViewAdapterProvider;

  private MembersInjector<FavoriteDrugListFragment> favoriteDrugListFragmentMembersInjector;

  private Provider<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseProvider;

  private Provider<ClearFavoritePharmacyListUseCase> clearFavoritePharmacyListUseCaseProvider;

  private MembersInjector<FavoritePharmacyListFragment> favoritePharmacyListFragmentMembersInjector;

  private MembersInjector<WaitingListFragment> waitingListFragmentMembersInjector;

  private Provider<GetFavoriteDrugByIdUseCase> getFavoriteDrugByIdUseCaseProvider;

  /**
   * This adapter factory takes a use case provider as well as the module, so the
   * favourite-drug-by-id use case must exist first.
   */
  private Provider<FoundDrugAdapter> provideDrugRecyclerViewAdapterProvider;

  private Provider<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseProvider;

  private Provider<GetFoundDrugCachedListUseCase> getFoundDrugCachedListUseCaseProvider;

  private MembersInjector<FoundDrugBaseListFragment> foundDrugBaseListFragmentMembersInjector;

  private MembersInjector<LocationService> locationServiceMembersInjector;

  private MembersInjector<HintMultisearchFragment> hintMultisearchFragmentMembersInjector;

  private Provider<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseProvider;

  /**
   * Gives the legacy migrator the add-favourite-list use case and the preference repository.
   */
  private MembersInjector<LegacyDbMigrator> legacyDbMigratorMembersInjector;

  /**
   * Private so the only way in is Builder.build, which has already confirmed that all four modules
   * are set; initialize reads them straight from the builder.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; each module must be supplied through its setter before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every provider and members injector exactly once. Order matters: each create call
   * receives the current value of earlier fields, so a provider must be assigned before any line
   * that passes it on; moving the database line below the pharmacy repository line, for example,
   * would hand that repository's factory a null provider. DoubleCheck.provider wraps a factory so
   * its first get() builds the object and each later get() returns that same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Logger and navigator come first because most members injectors below depend on them.
    this.provideLoggerProvider = DoubleCheck.provider(CommonModule_ProvideLoggerFactory.create(builder.commonModule));
    this.provideNavigatorProvider = DoubleCheck.provider(CommonModule_ProvideNavigatorFactory.create(builder.commonModule));
    this.provideApiErrorProvider = DoubleCheck.provider(ApiModule_ProvideApiErrorFactory.create(builder.apiModule));
    // Preferences are created before the API service because the service factory takes the
    // preference provider as an argument.
    this.providePrefRepoProvider = DoubleCheck.provider(RepoModule_ProvidePrefRepoFactory.create(builder.repoModule));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, providePrefRepoProvider));
    this.provideContextProvider = DoubleCheck.provider(CommonModule_ProvideContextFactory.create(builder.commonModule));
    // The pharmacy mapper needs the context provider, which is why the context line sits directly
    // above.
    this.pharmacyMapperProvider = PharmacyMapper_Factory.create(provideContextProvider);
    // The region mapper factory is created inline with no arguments; the sync repository joins the
    // API service, both mappers and the preferences.
    this.provideSyncRepoProvider = RepoModule_ProvideSyncRepoFactory.create(builder.repoModule, provideApiServiceProvider, RegionMapper_Factory.create(), pharmacyMapperProvider, providePrefRepoProvider);
    // The database must be assigned before the pharmacy and region repositories on the next two
    // lines, which capture this provider.
    this.provideDatabaseProvider = DoubleCheck.provider(RepoModule_ProvideDatabaseFactory.create(builder.repoModule));
    this.providePharmacyRepoProvider = DoubleCheck.provider(RepoModule_ProvidePharmacyRepoFactory.create(builder.repoModule, provideDatabaseProvider));
    this.provideRegionRepoProvider = DoubleCheck.provider(RepoModule_ProvideRegionRepoFactory.create(builder.repoModule, provideDatabaseProvider));
    // The noOp members injector performs no field injection after construction, so the use case
    // receives only its three repository providers.
    this.synchronizeUseCaseProvider = SynchronizeUseCase_Factory.create(MembersInjectors.<SynchronizeUseCase>noOp(), provideSyncRepoProvider, provideRegionRepoProvider, providePharmacyRepoProvider);
    this.getRegionCountUseCaseProvider = GetRegionCountUseCase_Factory.create(MembersInjectors.<GetRegionCountUseCase>noOp(), provideRegionRepoProvider);
    this.getPharmacyCountUseCaseProvider = GetPharmacyCountUseCase_Factory.create(MembersInjectors.<GetPharmacyCountUseCase>noOp(), providePharmacyRepoProvider);
    // Nearest-region lookup reads from both the region and the pharmacy repositories.
    this.getNearestRegionUseCaseProvider = GetNearestRegionUseCase_Factory.create(MembersInjectors.<GetNearestRegionUseCase>noOp(), provideRegionRepoProvider, providePharmacyRepoProvider);
    // Arguments are positional and must follow the parameter order of
    // SplashActivity_MembersInjector.create; this injector receives both the sync repository and
    // the synchronize use case built from it.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, provideSyncRepoProvider, providePharmacyRepoProvider, synchronizeUseCaseProvider, getRegionCountUseCaseProvider, getPharmacyCountUseCaseProvider, getNearestRegionUseCaseProvider);
    // The history repository and its add use case are created here because the main activity
    // injector, a few lines down, needs the add use case.
    this.provideHistoryRepoProvider = RepoModule_ProvideHistoryRepoFactory.create(builder.repoModule, provideDatabaseProvider);
    this.addHistoryUseCaseProvider = AddHistoryUseCase_Factory.create(MembersInjectors.<AddHistoryUseCase>noOp(), provideHistoryRepoProvider);
    // Three mapper factories are created inline without arguments; the database provider comes
    // last and must already be assigned.
    this.provideSearchRepoProvider = RepoModule_ProvideSearchRepoFactory.create(builder.repoModule, provideApiServiceProvider, FoundDrugMapper_Factory.create(), FoundNotdrugMapper_Factory.create(), FoundPharmacyMapper_Factory.create(), provideDatabaseProvider);
    this.getAutocompleteDrugNameListUseCaseProvider = GetAutocompleteDrugNameListUseCase_Factory.create(MembersInjectors.<GetAutocompleteDrugNameListUseCase>noOp(), provideSearchRepoProvider);
    this.searchDrugListUseCaseProvider = SearchDrugListUseCase_Factory.create(MembersInjectors.<SearchDrugListUseCase>noOp(), provideSearchRepoProvider);
    this.searchNotDrugListUseCaseProvider = SearchNotDrugListUseCase_Factory.create(MembersInjectors.<SearchNotDrugListUseCase>noOp(), provideSearchRepoProvider);
    // Aidkit repository created before the favourite drug count use case that the main activity
    // injector consumes.
    this.provideAidkitRepoProvider = RepoModule_ProvideAidkitRepoFactory.create(builder.repoModule, provideDatabaseProvider);
    this.getFavoriteDrugCountUseCaseProvider = GetFavoriteDrugCountUseCase_Factory.create(MembersInjectors.<GetFavoriteDrugCountUseCase>noOp(), provideAidkitRepoProvider);
    this.provideAutocompleteDrgugNameArrayAdapterProvider = AdapterModule_ProvideAutocompleteDrgugNameArrayAdapterFactory.create(builder.adapterModule);
    // The main activity injector gathers search, autocomplete, history and favourite-count use
    // cases plus the autocomplete adapter; every one of them is assigned above.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, addHistoryUseCaseProvider, getAutocompleteDrugNameListUseCaseProvider, searchDrugListUseCaseProvider, searchNotDrugListUseCaseProvider, getFavoriteDrugCountUseCaseProvider, provideAutocompleteDrgugNameArrayAdapterProvider);
    // The region list use case takes both the region and pharmacy repositories.
    this.getRegionListUseCaseProvider = GetRegionListUseCase_Factory.create(MembersInjectors.<GetRegionListUseCase>noOp(), provideRegionRepoProvider, providePharmacyRepoProvider);
    this.provideRegionRecyclerViewAdapterProvider = AdapterModule_ProvideRegionRecyclerViewAdapterFactory.create(builder.adapterModule);
    this.regionListActivityMembersInjector = RegionListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getRegionListUseCaseProvider, provideRegionRecyclerViewAdapterProvider);
    this.providePharmacyRecyclerViewAdapterProvider = AdapterModule_ProvidePharmacyRecyclerViewAdapterFactory.create(builder.adapterModule);
    this.getPharmacyListByRegionUseCaseProvider = GetPharmacyListByRegionUseCase_Factory.create(MembersInjectors.<GetPharmacyListByRegionUseCase>noOp(), providePharmacyRepoProvider);
    this.setFavoritePharmacyUseCaseProvider = SetFavoritePharmacyUseCase_Factory.create(MembersInjectors.<SetFavoritePharmacyUseCase>noOp(), providePharmacyRepoProvider);
    // FoundPharmacyMapper_Factory.create() is called again here rather than reused, so this
    // injector holds its own factory object; the found-notdrug and found-pharmacy lines do the
    // same.
    this.pharmacyListActivityMembersInjector = PharmacyListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, providePharmacyRecyclerViewAdapterProvider, getPharmacyListByRegionUseCaseProvider, setFavoritePharmacyUseCaseProvider, FoundPharmacyMapper_Factory.create());
    this.favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getFavoriteDrugCountUseCaseProvider);
    // The found drug list activity gets only the four common providers.
    this.foundDrugListActivityMembersInjector = FoundDrugListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider);
    // Each cached-list use case combines the search repository with the preference and pharmacy
    // repositories.
    this.getNotdrugCachedListUseCaseProvider = GetNotdrugCachedListUseCase_Factory.create(MembersInjectors.<GetNotdrugCachedListUseCase>noOp(), provideSearchRepoProvider, providePrefRepoProvider, providePharmacyRepoProvider);
    this.provideNotdrugRecyclerViewAdapterProvider = AdapterModule_ProvideNotdrugRecyclerViewAdapterFactory.create(builder.adapterModule);
    this.foundNotDrugListActivityMembersInjector = FoundNotDrugListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getNotdrugCachedListUseCaseProvider, searchNotDrugListUseCaseProvider, FoundPharmacyMapper_Factory.create(), provideNotdrugRecyclerViewAdapterProvider);
    // Google chain: service, then map repository, then route use case, which also takes the shared
    // context.
    this.provideGoogleServiceProvider = ApiModule_ProvideGoogleServiceFactory.create(builder.apiModule);
    this.provideGoogleMapRepoProvider = RepoModule_ProvideGoogleMapRepoFactory.create(builder.repoModule, provideGoogleServiceProvider);
    this.getGoogleMapRouteUseCaseProvider = GetGoogleMapRouteUseCase_Factory.create(MembersInjectors.<GetGoogleMapRouteUseCase>noOp(), provideContextProvider, provideGoogleMapRepoProvider);
    // The map activity gets the common providers plus the route use case.
    this.mapActivityMembersInjector = MapActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getGoogleMapRouteUseCaseProvider);
    this.getFoundPharmacyCachedListUseCaseProvider = GetFoundPharmacyCachedListUseCase_Factory.create(MembersInjectors.<GetFoundPharmacyCachedListUseCase>noOp(), provideSearchRepoProvider, providePrefRepoProvider, providePharmacyRepoProvider);
    this.providePharmacySRRecyclerViewAdapterProvider = AdapterModule_ProvidePharmacySRRecyclerViewAdapterFactory.create(builder.adapterModule);
    this.foundPharmacyListActivityMembersInjector = FoundPharmacyListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getFoundPharmacyCachedListUseCaseProvider, setFavoritePharmacyUseCaseProvider, FoundPharmacyMapper_Factory.create(), providePharmacySRRecyclerViewAdapterProvider);
    this.getFoundPharmacyMultidrugCachedListUseCaseProvider = GetFoundPharmacyMultidrugCachedListUseCase_Factory.create(MembersInjectors.<GetFoundPharmacyMultidrugCachedListUseCase>noOp(), provideSearchRepoProvider, providePrefRepoProvider, providePharmacyRepoProvider);
    this.providePharmacySRMultipleRecyclerViewAdapterProvider = AdapterModule_ProvidePharmacySRMultipleRecyclerViewAdapterFactory.create(builder.adapterModule);
    this.foundPharmacyMultidrugListActivityMembersInjector = FoundPharmacyMultidrugListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getFoundPharmacyMultidrugCachedListUseCaseProvider, setFavoritePharmacyUseCaseProvider, providePharmacySRMultipleRecyclerViewAdapterProvider);
    // The history use cases and adapter are assembled before the history list injector that takes
    // all four.
    this.getHistoryListUseCaseProvider = GetHistoryListUseCase_Factory.create(MembersInjectors.<GetHistoryListUseCase>noOp(), provideHistoryRepoProvider);
    this.provideHistoryRecyclerViewAdapterProvider = AdapterModule_ProvideHistoryRecyclerViewAdapterFactory.create(builder.adapterModule);
    this.clearHistoryUseCaseProvider = ClearHistoryUseCase_Factory.create(MembersInjectors.<ClearHistoryUseCase>noOp(), provideHistoryRepoProvider);
    this.deleteHistoryUseCaseProvider = DeleteHistoryUseCase_Factory.create(MembersInjectors.<DeleteHistoryUseCase>noOp(), provideHistoryRepoProvider);
    this.historyListActivityMembersInjector = HistoryListActivity_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideApiErrorProvider, providePrefRepoProvider, getHistoryListUseCaseProvider, provideHistoryRecyclerViewAdapterProvider, clearHistoryUseCaseProvider, deleteHistoryUseCaseProvider);
    // The what's-new fragment receives only the preference repository.
    this.whatsNewFragmentMembersInjector = WhatsNewFragment_MembersInjector.create(providePrefRepoProvider);
    this.getFavoriteDrugListUseCaseProvider = GetFavoriteDrugListUseCase_Factory.create(MembersInjectors.<GetFavoriteDrugListUseCase>noOp(), provideAidkitRepoProvider);
    this.deleteFavoriteDrugUseCaseProvider = DeleteFavoriteDrugUseCase_Factory.create(MembersInjectors.<DeleteFavoriteDrugUseCase>noOp(), provideAidkitRepoProvider);
    this.clearFavoriteDrugListUseCaseProvider = ClearFavoriteDrugListUseCase_Factory.create(MembersInjectors.<ClearFavoriteDrugListUseCase>noOp(), provideAidkitRepoProvider);
    // Pharmacy search use cases read from the search repository and the pharmacy repository.
    this.searchPharmacyListUseCaseProvider = SearchPharmacyListUseCase_Factory.create(MembersInjectors.<SearchPharmacyListUseCase>noOp(), provideSearchRepoProvider, providePharmacyRepoProvider);
    this.searchPharmacyMultidrugListUseCaseProvider = SearchPharmacyMultidrugListUseCase_Factory.create(MembersInjectors.<SearchPharmacyMultidrugListUseCase>noOp(), provideSearchRepoProvider, providePharmacyRepoProvider);
    this.provideAidkitRecyclerViewAdapterProvider = AdapterModule_ProvideAidkitRecyclerViewAdapterFactory.create(builder.adapterModule);
    // The favourite drug fragment receives both the single-drug and multidrug pharmacy search use
    // cases, so both must be assigned above.
    this.favoriteDrugListFragmentMembersInjector = FavoriteDrugListFragment_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, getFavoriteDrugListUseCaseProvider, deleteFavoriteDrugUseCaseProvider, clearFavoriteDrugListUseCaseProvider, searchPharmacyListUseCaseProvider, searchPharmacyMultidrugListUseCaseProvider, provideAidkitRecyclerViewAdapterProvider);
    this.getFavoritePharmacyListUseCaseProvider = GetFavoritePharmacyListUseCase_Factory.create(MembersInjectors.<GetFavoritePharmacyListUseCase>noOp(), providePharmacyRepoProvider);
    this.clearFavoritePharmacyListUseCaseProvider = ClearFavoritePharmacyListUseCase_Factory.create(MembersInjectors.<ClearFavoritePharmacyListUseCase>noOp(), providePharmacyRepoProvider);
    // This fragment reuses the same pharmacy adapter provider as the pharmacy list activity.
    this.favoritePharmacyListFragmentMembersInjector = FavoritePharmacyListFragment_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, providePharmacyRecyclerViewAdapterProvider, getFavoritePharmacyListUseCaseProvider, setFavoritePharmacyUseCaseProvider, clearFavoritePharmacyListUseCaseProvider, providePrefRepoProvider);
    // The waiting list fragment needs only the logger and navigator.
    this.waitingListFragmentMembersInjector = WaitingListFragment_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider);
    this.getFavoriteDrugByIdUseCaseProvider = GetFavoriteDrugByIdUseCase_Factory.create(MembersInjectors.<GetFavoriteDrugByIdUseCase>noOp(), provideAidkitRepoProvider);
    // The drug adapter is built with the favourite-drug-by-id use case created on the previous
    // line.
    this.provideDrugRecyclerViewAdapterProvider = AdapterModule_ProvideDrugRecyclerViewAdapterFactory.create(builder.adapterModule, getFavoriteDrugByIdUseCaseProvider);
    this.toggleFavoriteDrugUseCaseProvider = ToggleFavoriteDrugUseCase_Factory.create(MembersInjectors.<ToggleFavoriteDrugUseCase>noOp(), provideAidkitRepoProvider);
    this.getFoundDrugCachedListUseCaseProvider = GetFoundDrugCachedListUseCase_Factory.create(MembersInjectors.<GetFoundDrugCachedListUseCase>noOp(), provideSearchRepoProvider);
    // The found drug base fragment shares the pharmacy search use case with the favourite drug
    // fragment.
    this.foundDrugBaseListFragmentMembersInjector = FoundDrugBaseListFragment_MembersInjector.create(provideLoggerProvider, provideNavigatorProvider, provideDrugRecyclerViewAdapterProvider, toggleFavoriteDrugUseCaseProvider, getFoundDrugCachedListUseCaseProvider, searchPharmacyListUseCaseProvider);
    // The location service gets the logger and preferences only.
    this.locationServiceMembersInjector = LocationService_MembersInjector.create(provideLoggerProvider, providePrefRepoProvider);
    this.hintMultisearchFragmentMembersInjector = HintMultisearchFragment_MembersInjector.create(providePrefRepoProvider);
    this.addFavoriteDrugListUseCaseProvider = AddFavoriteDrugListUseCase_Factory.create(MembersInjectors.<AddFavoriteDrugListUseCase>noOp(), provideAidkitRepoProvider);
    // Last assignment; the add-favourite-list use case it needs is created just above.
    this.legacyDbMigratorMembersInjector = LegacyDbMigrator_MembersInjector.create(addFavoriteDrugListUseCaseProvider, providePrefRepoProvider);
  }

  /**
   * Fills the splash activity's injectable fields from the injector stored by initialize; those
   * fields stay unset until this runs.
   */
  @Override
  public void inject(final SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Two MainActivity objects injected in turn receive the same IPrefRepo, because that provider is
   * cached, while each autocomplete adapter comes from its own get() call.
   */
  @Override
  public void inject(final MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(final RegionListActivity regionListActivity) {
    regionListActivityMembersInjector.injectMembers(regionListActivity);
  }

  @Override
  public void inject(final PharmacyListActivity pharmacyListActivity) {
    pharmacyListActivityMembersInjector.injectMembers(pharmacyListActivity);
  }

  @Override
  public void inject(final FavoriteActivity favoriteActivity) {
    favoriteActivityMembersInjector.injectMembers(favoriteActivity);
  }

  @Override
  public void inject(final FoundDrugListActivity foundDrugListActivity) {
    foundDrugListActivityMembersInjector.injectMembers(foundDrugListActivity);
  }

  @Override
  public void inject(final FoundNotDrugListActivity foundNotDrugListActivity) {
    foundNotDrugListActivityMembersInjector.injectMembers(foundNotDrugListActivity);
  }

  @Override
  public void inject(final MapActivity mapActivity) {
    mapActivityMembersInjector.injectMembers(mapActivity);
  }

  @Override
  public void inject(final FoundPharmacyListActivity foundPharmacyListActivity) {
    foundPharmacyListActivityMembersInjector.injectMembers(foundPharmacyListActivity);
  }

  @Override
  public void inject(final FoundPharmacyMultidrugListActivity foundPharmacyMultidrugListActivity) {
    foundPharmacyMultidrugListActivityMembersInjector.injectMembers(foundPharmacyMultidrugListActivity);
  }

  @Override
  public void inject(final HistoryListActivity historyListActivity) {
    historyListActivityMembersInjector.injectMembers(historyListActivity);
  }

  @Override
  public void inject(final WhatsNewFragment whatsNewFragment) {
    whatsNewFragmentMembersInjector.injectMembers(whatsNewFragment);
  }

  @Override
  public void inject(final FavoriteDrugListFragment favoriteDrugListFragment) {
    favoriteDrugListFragmentMembersInjector.injectMembers(favoriteDrugListFragment);
  }

  @Override
  public void inject(final FavoritePharmacyListFragment favoritePharmacyListFragment) {
    favoritePharmacyListFragmentMembersInjector.injectMembers(favoritePharmacyListFragment);
  }

  @Override
  public void inject(final WaitingListFragment waitingListFragment) {
    waitingListFragmentMembersInjector.injectMembers(waitingListFragment);
  }

  /**
   * SigninFragment gets a noOp injector, so this call changes nothing on the fragment and no field
   * holds an injector for it.
   */
  @Override
  public void inject(final SigninFragment signinFragment) {
    MembersInjectors.<SigninFragment>noOp().injectMembers(signinFragment);
  }

  @Override
  public void inject(final FoundDrugBaseListFragment foundDrugBaseListFragment) {
    foundDrugBaseListFragmentMembersInjector.injectMembers(foundDrugBaseListFragment);
  }

  /**
   * A service is injected the same way as a screen, through its stored members injector.
   */
  @Override
  public void inject(final LocationService locationService) {
    locationServiceMembersInjector.injectMembers(locationService);
  }

  @Override
  public void inject(final HintMultisearchFragment hintMultisearchFragment) {
    hintMultisearchFragmentMembersInjector.injectMembers(hintMultisearchFragment);
  }

  /**
   * Fills the migrator's fields with the add-favourite-list use case and the preference
   * repository.
   */
  @Override
  public void inject(final LegacyDbMigrator legacyDbMigrator) {
    legacyDbMigratorMembersInjector.injectMembers(legacyDbMigrator);
  }

  /**
   * Collects the four modules; each setter returns this so calls can be chained, and setting a
   * module twice keeps only the last value.
   */
  public static final class Builder {
    private CommonModule commonModule;

    private ApiModule apiModule;

    private RepoModule repoModule;

    private AdapterModule adapterModule;

    private Builder() {
    }

    /**
     * Checks modules in the order common, API, repo, adapter, and the first missing one throws;
     * with the first three set but no adapter module, the message reads
     * "com.elvetra.by.di.AdapterModule must be set". Each successful call creates a new component
     * with its own cached singletons.
     */
    public AppComponent build() {
      if (commonModule == null) {
        throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (repoModule == null) {
        throw new IllegalStateException(RepoModule.class.getCanonicalName() + " must be set");
      }
      if (adapterModule == null) {
        throw new IllegalStateException(AdapterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so build's own
     * null checks only catch modules that were never set.
     */
    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Same null rejection as the common module setter.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same null rejection; the repo module supplies the database and every repository factory.
     */
    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * Same null rejection; the adapter module backs every adapter provider.
     */
    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }
  }
}
