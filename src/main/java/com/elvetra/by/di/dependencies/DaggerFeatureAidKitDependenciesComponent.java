/*
 * Supplies the aid-kit feature's dependencies by forwarding to one AppProvider. These cover
 * navigation, location and permission helpers, drug data sources, and account and pharmacy use
 * cases. Use goes builder(), appProvider with a non-null value, then build(); build fails if the
 * provider was not set. The built component keeps just that provider and calls it afresh on every
 * request, so instance sharing is decided by AppProvider. Any null returned by the provider
 * surfaces as a NullPointerException when the dependency is requested.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.AddressAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource;

import dagger.internal.Preconditions;

public final class DaggerFeatureAidKitDependenciesComponent {
  private DaggerFeatureAidKitDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable until build; appProvider may be reassigned, and the last non-null value is used.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // Null is refused here with a NullPointerException instead of being stored.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureAidKitDependenciesComponent build() {
      // Fails with IllegalStateException when appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureAidKitDependenciesComponentImpl(appProvider);
    }
  }

  /**
   * Stores no dependency objects itself; each accessor reaches through appProvider.
   */
  private static final class FeatureAidKitDependenciesComponentImpl implements FeatureAidKitDependenciesComponent {
    private final FeatureAidKitDependenciesComponentImpl featureAidKitDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    FeatureAidKitDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      // A null from the provider is reported as a NullPointerException here, keeping null out of
      // the feature.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // FeatureProxyInjector is sourced from provideInjector.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public GlobalScreenCreator providesGlobalScreenCreator() {
      // GlobalScreenCreator is sourced from provideScreenCreator, whose name differs from this
      // accessor's.
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public LocationHelper providesLocationHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationHelper());
    }

    @Override
    public AddressAppHandler providesAddressAppHandler() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddressAppHandler());
    }

    @Override
    public DashboardScreenCreator provideDashboardScreenCreator() {
      // Unlike the providesX methods above, this and the following accessors use the provideX
      // prefix; both kinds forward the same way.
      return Preconditions.checkNotNullFromComponent(appProvider.provideDashboardScreenCreator());
    }

    @Override
    public RemoteKitDrugsDataSource provideRemoteKitDrugsDataSource() {
      // Each remote drug data source has its own provider method; neither is derived from the
      // other here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteKitDrugsDataSource());
    }

    @Override
    public RemoteDrugInfoDataSource provideRemoteDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteDrugInfoDataSource());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalAccountDataSource());
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalRegionDataSource());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountFlowUseCase());
    }

    @Override
    public DeleteDrugUseCase provideDeleteDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDeleteDrugUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountUseCase());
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
    public AddRemoveReservedDrugUseCase provideAddRemoveReservedDrugUseCase() {
      // Reserved-drug and favorite-pharmacy toggles are separate use cases, each fetched from the
      // provider on every call.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveReservedDrugUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public GetFavoritePharmaciesUseCase provideGetFavoritePharmaciesUseCase() {
      // GetFavoritePharmaciesUseCase comes from the regions-and-pharmacies package, yet the same
      // AppProvider serves it alongside the account use cases.
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetFavoritePharmaciesUseCase());
    }
  }
}
