/*
 * Builds the sync feature's dependencies object around one AppProvider. Navigation, region,
 * pharmacy, authorization, account-exit and resource lookups are all forwarded to that provider.
 * Usage is builder(), then appProvider(...), then build(). The built object stores only the
 * provider and fetches each dependency again on every accessor call, throwing NullPointerException
 * if the provider returns null.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.repository.AuthorizationRepository;
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;

import dagger.internal.Preconditions;

public final class DaggerFeatureSyncDependenciesComponent {
  private DaggerFeatureSyncDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public FeatureSyncDependenciesComponent build() {
      // Throws IllegalStateException if no AppProvider was supplied; otherwise it wraps the
      // provider in a new instance on each call.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureSyncDependenciesComponentImpl(appProvider);
    }

    public Builder appProvider(AppProvider appProvider) {
      // Refuses null immediately with NullPointerException, and a later call replaces an earlier
      // provider.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }

  private static final class FeatureSyncDependenciesComponentImpl implements FeatureSyncDependenciesComponent {
    private final AppProvider appProvider;

    private final FeatureSyncDependenciesComponentImpl featureSyncDependenciesComponentImpl = this;

    FeatureSyncDependenciesComponentImpl(AppProvider appProviderParam) {

      this.appProvider=appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // The value comes from provideInjector, whose name does not match the FeatureProxyInjector
      // accessor.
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
    public AuthorizationRepository provideAuthorizationRepository() {
      // AuthorizationRepository and ExitAccountUseCase are exposed here but not by the search
      // component, so each needs its own AppProvider method.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizationRepository());
    }

    @Override
    public PharmaciesRepository providePharmaciesRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePharmaciesRepository());
    }

    @Override
    public ExitAccountUseCase provideExitAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideExitAccountUseCase());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // The value comes from provideResourceManager, the same pairing as in the search component.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }
  }
}
