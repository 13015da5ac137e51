/*
 * Builds the drug-pharmacies feature's dependency set on top of one AppProvider. The entry path is
 * builder(), then appProvider, then build(). Each getter of the resulting
 * FeatureDrugPharmaciesDependenciesComponent calls the matching provider method on every request.
 * No objects are created or cached here, so lifetimes and sharing of the returned instances are
 * decided by the provider alone. Null is refused at three points: the argument to appProvider, an
 * unset provider at build(), and any null the provider returns.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource;

import dagger.internal.Preconditions;

public final class DaggerFeatureDrugPharmaciesDependenciesComponent {
  /**
   * Private and never called, so the class serves only as a holder for builder() and its nested
   * types.
   */
  private DaggerFeatureDrugPharmaciesDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // checkNotNull throws NullPointerException on null, so a bad provider fails here instead of
      // when a dependency is first requested. A later call overwrites the stored provider.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureDrugPharmaciesDependenciesComponent build() {
      // If appProvider was skipped, this throws IllegalStateException naming AppProvider. A
      // Builder can be reused: each build() makes a new implementation around the provider it
      // currently holds.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureDrugPharmaciesDependenciesComponentImpl(appProvider);
    }
  }

  private static final class FeatureDrugPharmaciesDependenciesComponentImpl
      implements FeatureDrugPharmaciesDependenciesComponent {
    /**
     * Every getter reads this one reference, so replacing the provider's behaviour changes all
     * fifteen dependencies together.
     */
    private final AppProvider appProvider;

    private final FeatureDrugPharmaciesDependenciesComponentImpl featureDrugPharmaciesDependenciesComponentImpl =
        this;

    FeatureDrugPharmaciesDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      // Asks the provider on each call, keeping nothing. checkNotNullFromComponent turns a null
      // result into a NullPointerException at this boundary.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public GlobalScreenCreator providesGlobalScreenCreator() {
      // Forwards to provideScreenCreator; the provider's method name differs from this getter's.
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // Uses the provider's provideInjector.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // The ResourceProvider is obtained from provideResourceManager.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePermissionProvider());
    }

    @Override
    public LocationHelper provideLocationHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationHelper());
    }

    @Override
    public DateAppHandler provideDateAppHandler() {
      // The DateAppHandler is obtained from provideDateHelper.
      return Preconditions.checkNotNullFromComponent(appProvider.provideDateHelper());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      // The flow-based and plain account use cases come from two separate provider methods; this
      // component does not derive one from the other.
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
      // The local and remote drug-info sources are fetched independently here; any coordination
      // between them belongs to their users.
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalDrugInfoDataSource());
    }

    @Override
    public RemoteDrugInfoDataSource provideRemoteDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteDrugInfoDataSource());
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalRegionDataSource());
    }
  }
}
