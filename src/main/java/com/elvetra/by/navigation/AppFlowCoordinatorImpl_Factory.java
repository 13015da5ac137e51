/*
 * Builds AppFlowCoordinatorImpl from a GlobalScreenCreator and a Router. Each get() resolves both
 * providers and passes them to newInstance in constructor order. Nothing is cached, so every get()
 * returns a new coordinator.
 */
package com.elvetra.by.navigation;

import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFlowCoordinatorImpl_Factory implements Factory<AppFlowCoordinatorImpl> {
  private final Provider<GlobalScreenCreator> screenCreatorProvider;

  private final Provider<Router> globalRouterProvider;

  private AppFlowCoordinatorImpl_Factory(Provider<GlobalScreenCreator> screenCreatorProvider, Provider<Router> globalRouterProvider) {
    this.screenCreatorProvider = screenCreatorProvider;
    this.globalRouterProvider = globalRouterProvider;
  }

  @Override
  public AppFlowCoordinatorImpl get() {
    return newInstance(screenCreatorProvider.get(), globalRouterProvider.get());
  }

  public static AppFlowCoordinatorImpl_Factory create(Provider<GlobalScreenCreator> screenCreatorProvider, Provider<Router> globalRouterProvider) {
    return new AppFlowCoordinatorImpl_Factory(screenCreatorProvider, globalRouterProvider);
  }

  /**
   * get() also uses this method, so a direct call and injection both go through the same
   * constructor with the same argument order.
   */
  public static AppFlowCoordinatorImpl newInstance(GlobalScreenCreator screenCreator, Router globalRouter) {
    return new AppFlowCoordinatorImpl(screenCreator, globalRouter);
  }
}
