/*
 * Builds the tabs feature's dependencies object, which exposes four objects: the flow coordinator,
 * the proxy injector, the dashboard screen creator and the tabs API. Each one is fetched from a
 * single stored AppProvider whenever its accessor is called. Construction goes through builder(),
 * appProvider(...) and build(). If no provider was set, build() throws IllegalStateException.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.navigation.TabsApi;

import dagger.internal.Preconditions;

public final class DaggerFeatureTabsDependenciesComponent {
  private DaggerFeatureTabsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public FeatureTabsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureTabsDependenciesComponentImpl(appProvider);
    }

    public Builder appProvider(AppProvider appProvider) {
      // Rejects null here with NullPointerException, so build() only has to detect the never-set
      // case.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }

  private static final class FeatureTabsDependenciesComponentImpl implements FeatureTabsDependenciesComponent {
    private final AppProvider appProvider;

    private final FeatureTabsDependenciesComponentImpl featureTabsDependenciesComponentImpl = this;

    FeatureTabsDependenciesComponentImpl(AppProvider appProviderParam) {

      this.appProvider=appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // Delegates to provideInjector; a null result throws NullPointerException instead of
      // reaching the tabs feature.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public DashboardScreenCreator provideDashboardScreenCreator() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDashboardScreenCreator());
    }

    @Override
    public TabsApi provideTabsApi() {
      // The TabsApi is looked up again on each call, so this component keeps no reference to it.
      return Preconditions.checkNotNullFromComponent(appProvider.provideTabsApi());
    }
  }
}
