/*
 * Supplies the multi-drug search feature with its dependencies by delegating each one to one
 * AppProvider. Setup runs in a fixed order: builder(), then appProvider with a non-null provider,
 * then build(). The resulting FeatureMultiDrugSearchDependenciesComponent keeps only that provider
 * and asks it again on every getter call. Instance sharing is therefore whatever the provider
 * does. Null inputs and null results are turned into exceptions at this boundary.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource;

import dagger.internal.Preconditions;

public final class DaggerFeatureMultiDrugSearchDependenciesComponent {
  /**
   * Private, so builder() is the sole entry point.
   */
  private DaggerFeatureMultiDrugSearchDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // Null fails here with a NullPointerException. A second call replaces the first provider.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureMultiDrugSearchDependenciesComponent build() {
      // Without a prior appProvider call this throws IllegalStateException naming AppProvider.
      // Otherwise it wraps the current provider in a new implementation.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureMultiDrugSearchDependenciesComponentImpl(appProvider);
    }
  }

  private static final class FeatureMultiDrugSearchDependenciesComponentImpl implements FeatureMultiDrugSearchDependenciesComponent {
    /**
     * Set once by the constructor; each of the thirteen getters delegates through it.
     */
    private final AppProvider appProvider;

    private final FeatureMultiDrugSearchDependenciesComponentImpl featureMultiDrugSearchDependenciesComponentImpl = this;

    FeatureMultiDrugSearchDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Delegates to provideResourceManager. checkNotNullFromComponent throws NullPointerException
      // if that returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePermissionProvider());
    }

    @Override
    public GlobalScreenCreator provideGlobalScreenCreator() {
      // Backed by the provider's provideScreenCreator, although the getter names a
      // GlobalScreenCreator.
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideServerErrorHandler());
    }

    @Override
    public DateAppHandler provideDateAppHandler() {
      // The DateAppHandler is read from provideDateHelper.
      return Preconditions.checkNotNullFromComponent(appProvider.provideDateHelper());
    }

    @Override
    public LocationHelper provideLocationHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationHelper());
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public RemoteMultiDrugSearchDataSource providesRemoteMultiDrugSearchDataSource() {
      // The getters from here down use a "provides" prefix, but each calls the provider's
      // "provide" method for the same type.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteMultiDrugSearchDataSource());
    }

    @Override
    public LocalAccountDataSource providesLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalAccountDataSource());
    }

    @Override
    public LocalRegionDataSource providesLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalRegionDataSource());
    }

    @Override
    public CheckUpdateAccountFlowUseCase providesCheckUpdateAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideCheckUpdateAccountFlowUseCase());
    }

    @Override
    public RegionRepository providesRegionRepository() {
      // The region repository is requested from the provider directly. This component does not
      // build it from the local region source above.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRegionRepository());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase providesAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAddRemoveFavoritePharmacyUseCase());
    }
  }
}
