/*
 * Constructs FlowCoordinatorImpl for Dagger from a Cicerone Router and a GlobalScreenCreator.
 * create keeps one Provider for each, and every get call resolves both and hands them to
 * newInstance, which passes them to the FlowCoordinatorImpl constructor in the same order.
 */
package com.elvetra.feature.search.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.GlobalScreenCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  /**
   * Supplies the Router given to the coordinator as its flow router; which Router instance arrives
   * depends on the binding the graph uses.
   */
  private final Provider<Router> flowRouterProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private FlowCoordinatorImpl_Factory(Provider<Router> flowRouterProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    return newInstance(flowRouterProvider.get(), globalScreenCreatorProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(Provider<Router> flowRouterProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    return new FlowCoordinatorImpl_Factory(flowRouterProvider, globalScreenCreatorProvider);
  }

  public static FlowCoordinatorImpl newInstance(Router flowRouter,
      GlobalScreenCreator globalScreenCreator) {
    return new FlowCoordinatorImpl(flowRouter, globalScreenCreator);
  }
}
