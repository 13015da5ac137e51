/*
 * Builds AppActivityViewModelFactory objects for Dagger from four providers, whose values are
 * passed in a fixed order to its constructor. The providers are fixed once by create() and read
 * anew on every get(), so whether two calls share a dependency depends only on how each provider
 * is scoped. newInstance builds the object from values the caller already holds, without any
 * provider.
 */
package com.elvetra.by;

import com.elvetra.by.tools.observers.FlowObserver;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.repository.AppRepository;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.tools.errors.Failure;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppActivityViewModelFactory_Factory implements Factory<AppActivityViewModelFactory> {
  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<FlowObserver<Failure>> exceptionsFlowProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Private, so instances come only from create(); the providers are stored without a null check,
   * so a null provider fails only when get() dereferences it.
   */
  private AppActivityViewModelFactory_Factory(
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<FlowObserver<Failure>> exceptionsFlowProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.exceptionsFlowProvider = exceptionsFlowProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppActivityViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. If
    // one throws, the later providers are never asked and no factory is built.
    return newInstance(
        flowCoordinatorProvider.get(),
        exceptionsFlowProvider.get(),
        serverErrorHandlerProvider.get(),
        appRepositoryProvider.get());
  }

  public static AppActivityViewModelFactory_Factory create(
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<FlowObserver<Failure>> exceptionsFlowProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new AppActivityViewModelFactory_Factory(flowCoordinatorProvider, exceptionsFlowProvider, serverErrorHandlerProvider, appRepositoryProvider);
  }

  public static AppActivityViewModelFactory newInstance(AppFlowCoordinator flowCoordinator,
      FlowObserver<Failure> exceptionsFlow, ServerErrorHandler serverErrorHandler,
      AppRepository appRepository) {
    return new AppActivityViewModelFactory(flowCoordinator, exceptionsFlow, serverErrorHandler, appRepository);
  }
}
