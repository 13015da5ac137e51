/*
 * Builds FlowCoordinatorImpl objects for Dagger from an AppFlowCoordinator provider and a Router
 * provider. get() pulls one value from each and passes them to newInstance, which calls the
 * constructor in that same order. The constructor is private, so a factory comes only from create.
 */
package com.telvilor.feature.account.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.AppFlowCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<Router> flowRouterProvider;

  private FlowCoordinatorImpl_Factory(Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider) {
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // Both providers are queried on every call, so the providers decide whether callers share one
    // coordinator or each get a new one.
    return newInstance(appFlowCoordinatorProvider.get(), flowRouterProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider) {
    return new FlowCoordinatorImpl_Factory(appFlowCoordinatorProvider, flowRouterProvider);
  }

  public static FlowCoordinatorImpl newInstance(AppFlowCoordinator appFlowCoordinator,
      Router flowRouter) {
    return new FlowCoordinatorImpl(appFlowCoordinator, flowRouter);
  }
}
