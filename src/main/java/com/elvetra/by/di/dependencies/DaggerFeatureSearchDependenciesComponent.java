/*
 * Builds the search feature's dependencies object around a single AppProvider. Each requested
 * navigation helper, repository, data source, account use case and error handler is forwarded
 * straight to that provider. Callers go through builder(), pass the provider with appProvider(...)
 * and then call build(). The built object stores only that provider and caches nothing, so every
 * accessor calls the matching AppProvider method again on each call. Whether callers see one
 * shared instance therefore depends on the AppProvider, and a null result from it throws
 * NullPointerException.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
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
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource;
import com.elvetra.datasource.api.local.LocalPharmacyDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.local.LocalSearchDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource;
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource;
import com.elvetra.datasource.api.remote.RemoteSearchDataSource;

import dagger.internal.Preconditions;

/**
 * Has no state and cannot be instantiated from outside; the static builder() method is its only
 * entry point.
 */
public final class DaggerFeatureSearchDependenciesComponent {
  private DaggerFeatureSearchDependenciesComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so two separate builds never share a pending
   * AppProvider.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appProvider(...) is called; build() checks it, because the Builder's
     * constructor takes no arguments.
     */
    private AppProvider appProvider;

    private Builder() {
    }

    public FeatureSearchDependenciesComponent build() {
      // Throws IllegalStateException naming AppProvider if appProvider(...) was never called, so a
      // missing provider fails at build time instead of on the first accessor call. Each
      // successful build() returns a new component wrapping the same provider.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureSearchDependenciesComponentImpl(appProvider);
    }

    public Builder appProvider(AppProvider appProvider) {
      // Rejects null at once with NullPointerException, so build() only has to catch the never-set
      // case. Calling this twice keeps the last provider, and returning the builder allows
      // chaining.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }

  /**
   * Implements every FeatureSearchDependenciesComponent accessor by pure delegation; appProvider
   * is the only field any accessor reads.
   */
  private static final class FeatureSearchDependenciesComponentImpl implements FeatureSearchDependenciesComponent {
    private final AppProvider appProvider;

    private final FeatureSearchDependenciesComponentImpl featureSearchDependenciesComponentImpl = this;

    FeatureSearchDependenciesComponentImpl(AppProvider appProviderParam) {

      // The parameter is not checked here because the Builder has already refused null before
      // calling this constructor.
      this.appProvider=appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      // checkNotNullFromComponent returns the value unchanged, or throws NullPointerException if
      // the AppProvider hands back null; every accessor below follows this pattern.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public GlobalScreenCreator providesGlobalScreenCreator() {
      // The accessor name and the AppProvider method differ: the GlobalScreenCreator comes from
      // provideScreenCreator. Keep this pairing in mind when renaming either side.
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // The FeatureProxyInjector is taken from AppProvider.provideInjector, another pairing whose
      // names do not match.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public DashboardScreenCreator provideDashboardScreenCreator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDashboardScreenCreator());
    }

    @Override
    public RegionRepository provideRegionRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRegionRepository());
    }

    @Override
    public PharmaciesRepository providePharmaciesRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePharmaciesRepository());
    }

    @Override
    public SearchRegionsRepository provideSearchRegionsRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSearchRegionsRepository());
    }

    @Override
    public LocalPharmacyDataSource provideLocalPharmacyDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalPharmacyDataSource());
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalRegionDataSource());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // The ResourceProvider is obtained from provideResourceManager, not from a method named
      // after the returned type.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public ClearDefaultRegionUseCase provideClearDefaultRegionUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideClearDefaultRegionUseCase());
    }

    @Override
    public SetDefaultRegionUseCase provideSetDefaultRegionUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSetDefaultRegionUseCase());
    }

    @Override
    public TabsApi provideTabsApi() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideTabsApi());
    }

    @Override
    public RemoteSearchDataSource provideRemoteSearchDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteSearchDataSource());
    }

    @Override
    public LocalSearchDataSource provideLocalSearchDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalSearchDataSource());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      // The flow-based account use case and the plain one below come from separate AppProvider
      // calls, and this class does not relate them to each other.
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountFlowUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountUseCase());
    }

    @Override
    public RemoteDrugPharmaciesDataSource provideRemoteDrugPharmaciesDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteDrugPharmaciesDataSource());
    }

    @Override
    public RemoteQuestionsDataSource provideRemoteQuestionsDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteQuestionsDataSource());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalAccountDataSource());
    }

    @Override
    public AddRemoveFavoriteDrugUseCase provideAddRemoveFavoriteDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveFavoriteDrugUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public AddRemoveReservedDrugUseCase provideAddRemoveReservedDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveReservedDrugUseCase());
    }

    @Override
    public CheckUpdateAccountFlowUseCase provideCheckUpdateAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCheckUpdateAccountFlowUseCase());
    }

    @Override
    public LocalDrugInfoDataSource provideLocalDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalDrugInfoDataSource());
    }

    @Override
    public RemoteDrugInfoDataSource provideRemoteDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteDrugInfoDataSource());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      // Like every accessor here, this queries the AppProvider again on each call instead of
      // keeping the handler.
      return Preconditions.checkNotNullFromComponent(appProvider.provideServerErrorHandler());
    }
  }
}
