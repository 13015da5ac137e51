/*
 * Fills a RegistrationFragment's view model factory through the BaseViewStateFragment injector
 * helper and its flow coordinator through its own static setter. Both providers are read once per
 * injectMembers call, factory first, so each injection may receive new objects if the providers
 * create them.
 */
package com.telvilor.feature.account.impl.presentation;

import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator;
import com.telvilor.feature.account.impl.navigation.FlowCoordinator;
import com.telvilor.feature.account.impl.presentation.viewmodel.registration.RegistrationMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private RegistrationFragment_MembersInjector(
      Provider<RegistrationMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new RegistrationFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The factory field is set by the shared base injector, not by this class, so only the
    // coordinator write lives here.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Assigns directly with no check. It is public and static, so it can be used without an
   * injector.
   */
  @AccountFlowCoordinator
  public static void injectFlowCoordinator(RegistrationFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
