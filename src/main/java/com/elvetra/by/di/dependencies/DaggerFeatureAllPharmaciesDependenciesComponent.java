/*
 * Provides the all-pharmacies feature with its dependencies, all taken from one AppProvider. These
 * are navigation, resource, permission, date and server-error helpers, pharmacy and region
 * repositories, and two account-related use cases. Callers use builder(), set a non-null
 * AppProvider and call build(), which refuses to proceed without it. The built component holds
 * only the provider and forwards each request to it every time, so any caching is up to
 * AppProvider. A null returned by the provider becomes a NullPointerException at request time.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.repository.SearchRegionsRepository;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase;

import dagger.internal.Preconditions;

public final class DaggerFeatureAllPharmaciesDependenciesComponent {
  private DaggerFeatureAllPharmaciesDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the single required input; repeated appProvider calls overwrite the earlier value.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // A null argument throws NullPointerException here.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureAllPharmaciesDependenciesComponent build() {
      // Throws IllegalStateException if appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureAllPharmaciesDependenciesComponentImpl(appProvider);
    }
  }

  /**
   * No state besides the provider; each accessor's result depends wholly on what AppProvider
   * returns at that moment.
   */
  private static final class FeatureAllPharmaciesDependenciesComponentImpl implements FeatureAllPharmaciesDependenciesComponent {
    private final FeatureAllPharmaciesDependenciesComponentImpl featureAllPharmaciesDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    FeatureAllPharmaciesDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      // A null from the provider is reported as a NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // FeatureProxyInjector is sourced from provideInjector, and GlobalScreenCreator below from
      // provideScreenCreator.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public GlobalScreenCreator providesGlobalScreenCreator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // ResourceProvider is obtained from provideResourceManager.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePermissionProvider());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideServerErrorHandler());
    }

    @Override
    public DateAppHandler provideDateHelper() {
      // The accessor and provider are named provideDateHelper, but the type handed out is
      // DateAppHandler.
      return Preconditions.checkNotNullFromComponent(appProvider.provideDateHelper());
    }

    @Override
    public GetPharmaciesUseCase provideGetPharmaciesUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetPharmaciesUseCase());
    }

    @Override
    public CheckUpdateAccountFlowUseCase provideCheckUpdateAccountFlowUseCase() {
      // Fetched from the provider on each call, like every other accessor here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideCheckUpdateAccountFlowUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public PharmaciesRepository providePharmaciesRepository() {
      // The pharmacies, search-regions and region repositories come from separate provider
      // methods; this component does not combine them.
      return Preconditions.checkNotNullFromComponent(appProvider.providePharmaciesRepository());
    }

    @Override
    public SearchRegionsRepository provideSearchRegionsRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSearchRegionsRepository());
    }

    @Override
    public RegionRepository provideRegionRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRegionRepository());
    }
  }
}
