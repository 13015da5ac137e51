/*
 * Gives the "more" feature its dependencies, each drawn from one AppProvider. Callers must call
 * builder(), then appProvider, then build(). The resulting FeatureMoreDependenciesComponent
 * forwards each getter to the provider per call and caches nothing. A null provider, an unset
 * provider at build(), or a null returned by the provider ends in an exception.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.BuildConfigWrapper;
import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;

import dagger.internal.Preconditions;

public final class DaggerFeatureMoreDependenciesComponent {
  private DaggerFeatureMoreDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // A NullPointerException is thrown immediately for null; repeated calls keep only the last
      // provider.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureMoreDependenciesComponent build() {
      // Throws IllegalStateException naming AppProvider when no provider was set. Each build()
      // returns a distinct implementation.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureMoreDependenciesComponentImpl(appProvider);
    }
  }

  private static final class FeatureMoreDependenciesComponentImpl implements FeatureMoreDependenciesComponent {
    /**
     * The only state the implementation holds; all nine getters read it.
     */
    private final AppProvider appProvider;

    private final FeatureMoreDependenciesComponentImpl featureMoreDependenciesComponentImpl = this;

    FeatureMoreDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Goes to provideResourceManager, not a method named after ResourceProvider. A null result
      // raises NullPointerException via checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public GlobalScreenCreator provideGlobalScreenCreator() {
      // This interface names the getter provideGlobalScreenCreator, but it is backed by the
      // provider's provideScreenCreator.
      return Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator());
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // The injector comes from the provider's provideInjector.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public DashboardScreenCreator provideDashboardScreenCreator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDashboardScreenCreator());
    }

    @Override
    public BuildConfigWrapper provideBuildConfigWrapper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideBuildConfigWrapper());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountFlowUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountUseCase());
    }

    @Override
    public HuaweiGoogleDeviceProvider provideHuaweiGoogleDeviceProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideHuaweiGoogleDeviceProvider());
    }
  }
}
