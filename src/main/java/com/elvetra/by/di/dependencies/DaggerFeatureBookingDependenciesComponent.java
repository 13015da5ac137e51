/*
 * Exposes the booking feature's dependencies by forwarding each one to a single AppProvider.
 * Callers get a Builder from builder(), hand it the provider through appProvider, then call
 * build() to get a FeatureBookingDependenciesComponent. The provider is the only state: the
 * Builder holds it until build(), and then the implementation holds it. The implementation caches
 * nothing, so every getter call goes back to the provider. A null argument, a missing provider at
 * build time, or a null result from any provider method raises an exception instead of being
 * passed on.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource;

import dagger.internal.Preconditions;

public final class DaggerFeatureBookingDependenciesComponent {
  /**
   * Private, so builder() is the only way in and no instance of this outer class is ever created.
   */
  private DaggerFeatureBookingDependenciesComponent() {
  }

  public static Builder builder() {
    // Each call returns a new Builder with no provider set, so separate callers never share
    // builder state.
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // Rejects null at once with a NullPointerException, so the error appears where the provider
      // is supplied rather than at build(). Calling this again replaces the earlier provider.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureBookingDependenciesComponent build() {
      // Throws IllegalStateException naming AppProvider if appProvider was never called, so the
      // implementation never starts with a null provider. Calling build() more than once yields
      // separate implementations backed by the same provider.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureBookingDependenciesComponentImpl(appProvider);
    }
  }

  private static final class FeatureBookingDependenciesComponentImpl
      implements FeatureBookingDependenciesComponent {
    /**
     * The sole source for every getter below; it is set once in the constructor and never
     * replaced.
     */
    private final AppProvider appProvider;

    private final FeatureBookingDependenciesComponentImpl featureBookingDependenciesComponentImpl =
        this;

    FeatureBookingDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      // Asks the provider on every call without keeping the result. checkNotNullFromComponent
      // throws NullPointerException if the provider returns null, so callers of this component
      // never receive null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public GlobalScreenCreator providesGlobalScreenCreator() {
      // Backed by the provider's provideScreenCreator, whose name differs from this getter's.
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // The proxy injector comes from the provider's provideInjector.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalRegionDataSource());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Served by provideResourceManager, although the returned type is ResourceProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideServerErrorHandler());
    }

    @Override
    public DateAppHandler provideDateAppHandler() {
      // The date handler comes from the provider's provideDateHelper.
      return Preconditions.checkNotNullFromComponent(appProvider.provideDateHelper());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountUseCase());
    }

    @Override
    public RemoteDrugBookingDataSource provideRemoteDrugBookingDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRemoteDrugBookingDataSource());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalAccountDataSource());
    }

    @Override
    public PharmaciesRepository providePharmaciesRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.providePharmaciesRepository());
    }
  }
}
