/*
 * Builds FlowCoordinatorImpl objects for Dagger from three providers: the app-level flow
 * coordinator, a Cicerone Router for this flow, and a FeatureProxyInjector. get resolves all three
 * on each call and passes them through newInstance to the constructor. Because the constructor is
 * private, create is the only way to obtain the factory.
 */
package com.elvetra.feature.sync.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.navigation.AppFlowCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<Router> flowRouterProvider;

  private final Provider<FeatureProxyInjector> proxyInjectorProvider;

  private FlowCoordinatorImpl_Factory(Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider,
      Provider<FeatureProxyInjector> proxyInjectorProvider) {
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowRouterProvider = flowRouterProvider;
    this.proxyInjectorProvider = proxyInjectorProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // Each get resolves the three providers in turn and makes a new FlowCoordinatorImpl, even when
    // the providers hand back shared router or coordinator objects.
    return newInstance(appFlowCoordinatorProvider.get(), flowRouterProvider.get(), proxyInjectorProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider, Provider<FeatureProxyInjector> proxyInjectorProvider) {
    return new FlowCoordinatorImpl_Factory(appFlowCoordinatorProvider, flowRouterProvider, proxyInjectorProvider);
  }

  public static FlowCoordinatorImpl newInstance(AppFlowCoordinator appFlowCoordinator,
      Router flowRouter, FeatureProxyInjector proxyInjector) {
    return new FlowCoordinatorImpl(appFlowCoordinator, flowRouter, proxyInjector);
  }
}
