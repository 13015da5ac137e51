/*
 * Builds FlowCoordinatorImpl objects from a Cicerone Router and a GlobalScreenCreator. create()
 * captures the two providers, and get() resolves them and passes the results to newInstance().
 * newInstance() invokes the constructor with the router first and the screen creator second.
 */
package com.elvetra.feature.aid_kit.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.GlobalScreenCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<Router> flowRouterProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private FlowCoordinatorImpl_Factory(Provider<Router> flowRouterProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // Both providers are queried on each call, so every get() constructs a separate coordinator.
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
