/*
 * Creates FlowCoordinatorImpl instances for Dagger from a Provider of the flow Router.
 */
package com.elvetra.feature.booking.impl.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
  private final Provider<Router> flowRouterProvider;

  private FlowCoordinatorImpl_Factory(Provider<Router> flowRouterProvider) {
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public FlowCoordinatorImpl get() {
    // Reads the Router from the provider on each call and builds a new coordinator around it.
    return newInstance(flowRouterProvider.get());
  }

  public static FlowCoordinatorImpl_Factory create(Provider<Router> flowRouterProvider) {
    return new FlowCoordinatorImpl_Factory(flowRouterProvider);
  }

  // Lets callers that already hold a Router skip the provider and build the coordinator directly.
  public static FlowCoordinatorImpl newInstance(Router flowRouter) {
    return new FlowCoordinatorImpl(flowRouter);
  }
}
