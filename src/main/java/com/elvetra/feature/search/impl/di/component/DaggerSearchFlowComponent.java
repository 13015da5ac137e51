/*
 * Builds the search flow's object graph with Dagger: a builder takes a navigation module and an
 * external dependencies object, and the component either injects a SearchFlowFragment or hands out
 * collaborators through provide methods. Most values are passed straight through from
 * FeatureSearchDependencies after a non-null check. Repositories, mappers and the flow coordinator
 * are built here from those dependencies plus the navigation module. No value is cached, so every
 * call to a provide or inject method builds its objects anew.
 */
package com.elvetra.feature.search.impl.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.repository.SearchRegionsRepository;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource;
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource;
import com.elvetra.feature.search.impl.data.mapper.QuestionModelMapper;
import com.elvetra.feature.search.impl.data.mapper.SearchDrugDataModelMapper;
import com.elvetra.feature.search.impl.data.mapper.SearchDrugsStatusMapper;
import com.elvetra.feature.search.impl.data.mapper.SearchNotDrugDataModelMapper;
import com.elvetra.feature.search.impl.data.repository.QuestionsRepositoryImpl;
import com.elvetra.feature.search.impl.data.repository.SearchDrugsRepositoryImpl;
import com.elvetra.feature.search.impl.data.repository.SearchNoDrugsRepositoryImpl;
import com.elvetra.feature.search.impl.di.deps.FeatureSearchDependencies;
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository;
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository;
import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository;
import com.elvetra.feature.search.impl.navigation.FlowCoordinator;
import com.elvetra.feature.search.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.search.impl.presentation.screens.SearchFlowFragment;
import com.elvetra.feature.search.impl.presentation.screens.SearchFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Keeps the compiler quiet about raw and unchecked types and about Kotlin internal members reached
 * from this Java class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchFlowComponent {
  // Hidden so that the only way in is builder().
  private DaggerSearchFlowComponent() {
  }

  // Each call returns a fresh Builder with neither input set.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional input; build() creates a default FeatureNavigationModule when it is still null.
     */
    private FeatureNavigationModule featureNavigationModule;

    /**
     * Required input; build() fails if it was never set.
     */
    private FeatureSearchDependencies featureSearchDependencies;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException at once rather than falling back to the default
     * module later.
     */
    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    /**
     * Passing null throws a NullPointerException here, so a missing dependencies object is caught
     * at the setter rather than at build().
     */
    public Builder featureSearchDependencies(
        FeatureSearchDependencies featureSearchDependencies) {
      this.featureSearchDependencies = Preconditions.checkNotNull(featureSearchDependencies);
      return this;
    }

    /**
     * Calling build() twice on one builder gives two components that share the same module and
     * dependencies instances.
     */
    public SearchFlowComponent build() {
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // Throws IllegalStateException naming FeatureSearchDependencies when
      // featureSearchDependencies(...) was never called.
      Preconditions.checkBuilderRequirement(featureSearchDependencies, FeatureSearchDependencies.class);
      return new SearchFlowComponentImpl(featureNavigationModule, featureSearchDependencies);
    }
  }

  // Holds only the two inputs; every other object is created on demand inside the methods below.
  private static final class SearchFlowComponentImpl implements SearchFlowComponent {
    private final FeatureSearchDependencies featureSearchDependencies;

    private final FeatureNavigationModule featureNavigationModule;

    private final SearchFlowComponentImpl searchFlowComponentImpl = this;

    SearchFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureSearchDependencies featureSearchDependenciesParam) {
      this.featureNavigationModule = featureNavigationModuleParam;
      this.featureSearchDependencies = featureSearchDependenciesParam;
    }

    private QuestionModelMapper questionModelMapper() {
      return new QuestionModelMapper();
    }

    /**
     * Builds a new repository on each call, with a new QuestionModelMapper each time; a null
     * remote questions or local account source from the dependencies throws NullPointerException
     * here.
     */
    QuestionsRepositoryImpl questionsRepositoryImpl() {
      return new QuestionsRepositoryImpl(Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideRemoteQuestionsDataSource()), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalAccountDataSource()), questionModelMapper());
    }

    /**
     * Package-visible because both repository builders below use it; each call creates a separate
     * mapper, so the two repositories never share one.
     */
    SearchNotDrugDataModelMapper searchNotDrugDataModelMapper() {
      return new SearchNotDrugDataModelMapper(Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideResourceProvider()));
    }

    private SearchDrugDataModelMapper searchDrugDataModelMapper() {
      return new SearchDrugDataModelMapper();
    }

    private SearchDrugsStatusMapper searchDrugsStatusMapper() {
      return new SearchDrugsStatusMapper();
    }

    /**
     * The argument order must match the SearchDrugsRepositoryImpl constructor: region, remote
     * search and local search sources, then the drug, status and not-drug mappers, then the
     * pharmacy and account sources. Each of the five pulled dependencies is null-checked, so any
     * null return aborts construction with NullPointerException.
     */
    SearchDrugsRepositoryImpl searchDrugsRepositoryImpl() {
      return new SearchDrugsRepositoryImpl(Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalRegionDataSource()), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideRemoteSearchDataSource()), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalSearchDataSource()), searchDrugDataModelMapper(), searchDrugsStatusMapper(), searchNotDrugDataModelMapper(), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalPharmacyDataSource()), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalAccountDataSource()));
    }

    /**
     * Shares the remote search, local search, pharmacy and region sources with the drugs
     * repository, since both ask the same dependencies object, but gets its own not-drug mapper.
     */
    SearchNoDrugsRepositoryImpl searchNoDrugsRepositoryImpl() {
      return new SearchNoDrugsRepositoryImpl(Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideRemoteSearchDataSource()), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalSearchDataSource()), searchNotDrugDataModelMapper(), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalPharmacyDataSource()), Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalRegionDataSource()));
    }

    /**
     * Injects the FlowFragment base members first, the navigator holder and the app-level flow
     * coordinator, and then the field declared on SearchFlowFragment itself. The fragment's
     * coordinator is built by flowCoordinatorImpl(), so it is a different object from the one any
     * later provideFlowCoordinator() call returns.
     */
    private SearchFlowFragment injectSearchFlowFragment(SearchFlowFragment instance) {
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureSearchDependencies.providesAppFlowCoordinator()));
      SearchFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }

    /**
     * Fills the given fragment in place; the returned instance from injectSearchFlowFragment is
     * dropped because it is the same object.
     */
    @Override
    public void inject(SearchFlowFragment fragment) {
      injectSearchFlowFragment(fragment);
    }

    /**
     * Like most provide methods below, this returns the dependency's own object unchanged, but
     * throws NullPointerException if the dependencies return null.
     */
    @Override
    public TabsApi provideTabsApi() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideTabsApi());
    }

    @Override
    public SearchRegionsRepository provideSearchRegionsRepository() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideSearchRegionsRepository());
    }

    /**
     * Builds a new FlowCoordinatorImpl with a new router on every call.
     */
    @Override
    public FlowCoordinator provideFlowCoordinator() {
      return flowCoordinatorImpl();
    }

    /**
     * Builds a fresh repository graph on every call, so two callers never hold the same
     * SearchDrugsRepository instance.
     */
    @Override
    public SearchDrugsRepository provideSearchDrugsRepository() {
      return searchDrugsRepositoryImpl();
    }

    @Override
    public ClearDefaultRegionUseCase provideClearDefaultRegionUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideClearDefaultRegionUseCase());
    }

    @Override
    public SetDefaultRegionUseCase provideSetDefaultRegionUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideSetDefaultRegionUseCase());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideResourceProvider());
    }

    /**
     * New instance per call, as with provideSearchDrugsRepository.
     */
    @Override
    public SearchNoDrugsRepository provideSearchNoDrugsRepository() {
      return searchNoDrugsRepositoryImpl();
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideGetAccountFlowUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideGetAccountUseCase());
    }

    @Override
    public RemoteDrugPharmaciesDataSource provideRemoteDrugPharmaciesDataSource() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideRemoteDrugPharmaciesDataSource());
    }

    @Override
    public RemoteQuestionsDataSource provideRemoteQuestionsDataSource() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideRemoteQuestionsDataSource());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalAccountDataSource());
    }

    @Override
    public CheckUpdateAccountFlowUseCase provideCheckUpdateAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideCheckUpdateAccountFlowUseCase());
    }

    @Override
    public AddRemoveFavoriteDrugUseCase provideAddRemoveFavoriteDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideAddRemoveFavoriteDrugUseCase());
    }

    @Override
    public AddRemoveReservedDrugUseCase provideAddRemoveReservedDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideAddRemoveReservedDrugUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideAddRemoveFavoritePharmacyUseCase());
    }

    /**
     * New QuestionsRepositoryImpl per call.
     */
    @Override
    public QuestionsRepository provideQuestionsRepository() {
      return questionsRepositoryImpl();
    }

    @Override
    public LocalDrugInfoDataSource provideLocalDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideLocalDrugInfoDataSource());
    }

    @Override
    public RemoteDrugInfoDataSource provideRemoteDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideRemoteDrugInfoDataSource());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(featureSearchDependencies.provideServerErrorHandler());
    }

    /**
     * Pairs a router from the navigation module with the global screen creator from the
     * dependencies; a null screen creator throws NullPointerException.
     */
    FlowCoordinatorImpl flowCoordinatorImpl() {
      return new FlowCoordinatorImpl(routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureSearchDependencies.providesGlobalScreenCreator()));
    }

    /**
     * Asks the module for the Cicerone on every call and takes its router; whether the router and
     * the holder below share one Cicerone depends on what the module returns.
     */
    Router routerFlowRouter() {
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Makes a separate provideFlowCicerone call from routerFlowRouter(), then takes the
     * NavigatorHolder that the fragment receives in injectSearchFlowFragment.
     */
    NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }
  }
}
