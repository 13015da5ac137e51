/*
 * Supplies FlowCoordinatorImpl instances from three providers: create() stores the providers, and
 * each get() pulls a current app flow coordinator, flow router and global screen creator and
 * passes them to newInstance(). No result is kept, so every get() yields a new coordinator.
 */
package com.elvetra.feature.more.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<Router> flowRouterProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private FlowCoordinatorImpl_Factory(Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider, Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowRouterProvider = flowRouterProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // The providers are resolved in constructor-argument order on each call, so whether values are
    // shared between coordinators depends only on the providers themselves.
    return newInstance(appFlowCoordinatorProvider.get(), flowRouterProvider.get(), globalScreenCreatorProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<Router> flowRouterProvider, Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
    return new FlowCoordinatorImpl_Factory(appFlowCoordinatorProvider, flowRouterProvider, globalScreenCreatorProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold the three values.
   */
  public static FlowCoordinatorImpl newInstance(AppFlowCoordinator appFlowCoordinator, Router flowRouter, GlobalScreenCreator globalScreenCreator) {
    return new FlowCoordinatorImpl(appFlowCoordinator, flowRouter, globalScreenCreator);
  }
}
