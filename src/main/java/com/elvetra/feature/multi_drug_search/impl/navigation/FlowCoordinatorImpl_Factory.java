/*
 * Builds FlowCoordinatorImpl objects for the dependency graph from three providers: a Router, an
 * AppFlowCoordinator and a GlobalScreenCreator. create only stores the providers and resolves none
 * of them. get pulls one value from each provider at request time and passes the values to
 * newInstance, which calls the FlowCoordinatorImpl constructor directly.
 */
package com.elvetra.feature.multi_drug_search.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<Router> flowRouterProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory; the providers are
   * held here, not resolved.
   */
  private FlowCoordinatorImpl_Factory(Provider<Router> flowRouterProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // The three arguments are fetched left to right, and every call to get asks each provider
    // again instead of reusing values from an earlier call.
    return newInstance(flowRouterProvider.get(), appFlowCoordinatorProvider.get(), globalScreenCreatorProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(Provider<Router> flowRouterProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    return new FlowCoordinatorImpl_Factory(flowRouterProvider, appFlowCoordinatorProvider, globalScreenCreatorProvider);
  }

  public static FlowCoordinatorImpl newInstance(Router flowRouter,
      AppFlowCoordinator appFlowCoordinator, GlobalScreenCreator globalScreenCreator) {
    return new FlowCoordinatorImpl(flowRouter, appFlowCoordinator, globalScreenCreator);
  }
}
