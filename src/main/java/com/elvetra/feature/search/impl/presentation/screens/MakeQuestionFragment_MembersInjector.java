/*
 * Sets up a MakeQuestionFragment by pulling a MakeQuestionMviViewModelFactory and a
 * FlowCoordinator from the providers passed to create. The factory goes through the shared
 * base-fragment injector, and the coordinator is written into the fragment's own field. The helper
 * that does this is static, so other code can set the field with no injector instance.
 */
package com.elvetra.feature.search.impl.presentation.screens;

import com.elvetra.feature.search.impl.di.SearchFlowCoordinator;
import com.elvetra.feature.search.impl.navigation.FlowCoordinator;
import com.elvetra.feature.search.impl.presentation.mvi.MakeQuestionMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MakeQuestionFragment_MembersInjector implements MembersInjector<MakeQuestionFragment> {
  private final Provider<MakeQuestionMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private MakeQuestionFragment_MembersInjector(
      Provider<MakeQuestionMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * The providers are captured without being called. Any failure inside them shows up on the first
   * injectMembers call, not here.
   */
  public static MembersInjector<MakeQuestionFragment> create(
      Provider<MakeQuestionMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new MakeQuestionFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(MakeQuestionFragment instance) {
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @SearchFlowCoordinator
  public static void injectFlowCoordinator(MakeQuestionFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
