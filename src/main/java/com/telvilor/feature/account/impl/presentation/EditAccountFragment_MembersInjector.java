/*
 * Fills an EditAccountFragment's view model factory through the BaseViewStateFragment injector
 * helper and its flow coordinator through this class's own setter. Each injectMembers call reads
 * both providers once, the factory first.
 */
package com.telvilor.feature.account.impl.presentation;

import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator;
import com.telvilor.feature.account.impl.navigation.FlowCoordinator;
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<EditAccountMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private EditAccountFragment_MembersInjector(
      Provider<EditAccountMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<EditAccountMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new EditAccountFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // The factory field is written by BaseViewStateFragment_MembersInjector, so this class sets
    // only flowCoordinator itself.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Plain field assignment with no null check. It is public and static, so it can be called
   * without an injector instance.
   */
  @AccountFlowCoordinator
  public static void injectFlowCoordinator(EditAccountFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
