/*
 * Fills a UserAccountFragment's view model factory, via the BaseViewStateFragment injector helper,
 * and its flow coordinator, via its own static setter. Each injectMembers call reads both
 * providers once, factory first, so the providers decide whether the objects are shared.
 */
package com.telvilor.feature.account.impl.presentation;

import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator;
import com.telvilor.feature.account.impl.navigation.FlowCoordinator;
import com.telvilor.feature.account.impl.presentation.viewmodel.useraccount.UserAccountMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserAccountFragment_MembersInjector implements MembersInjector<UserAccountFragment> {
  private final Provider<UserAccountMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private UserAccountFragment_MembersInjector(
      Provider<UserAccountMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<UserAccountFragment> create(
      Provider<UserAccountMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new UserAccountFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(UserAccountFragment instance) {
    // The view model factory field is written by the base injector's helper, so this class itself
    // writes only flowCoordinator.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Plain assignment with no check, so a null from the provider is stored. It is static, so no
   * injector instance is needed.
   */
  @AccountFlowCoordinator
  public static void injectFlowCoordinator(UserAccountFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
