/*
 * Assembles FlowCoordinatorImpl from three dependencies: an AppFlowCoordinator, a Cicerone Router
 * for this feature's flow, and a GlobalScreenCreator. create() stores one provider for each, and
 * get() resolves all three and passes them to newInstance(), which calls the constructor in the
 * same order.
 */
package com.elvetra.feature.drug_pharmacies.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  /**
   * Supplies the Router that the coordinator receives as flowRouter. Whoever builds this provider
   * decides which Router instance it is, and so which navigation stack receives the coordinator's
   * commands.
   */
  private final Provider<Router> flowRouterProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private FlowCoordinatorImpl_Factory(Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowRouterProvider = flowRouterProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in argument order:
    // appFlowCoordinator, then flowRouter, then globalScreenCreator.
    return newInstance(appFlowCoordinatorProvider.get(), flowRouterProvider.get(), globalScreenCreatorProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    return new FlowCoordinatorImpl_Factory(appFlowCoordinatorProvider, flowRouterProvider, globalScreenCreatorProvider);
  }

  public static FlowCoordinatorImpl newInstance(AppFlowCoordinator appFlowCoordinator,
      Router flowRouter, GlobalScreenCreator globalScreenCreator) {
    return new FlowCoordinatorImpl(appFlowCoordinator, flowRouter, globalScreenCreator);
  }
}
