/*
 * Fills the injectable fields of an AnswerFragment from two providers that are kept from
 * construction onward. injectMembers asks each provider for a value and hands the view-model
 * factory to BaseViewStateFragment_MembersInjector, which sets the base-class field. It then sets
 * the fragment's own flowCoordinator through the static injectFlowCoordinator helper.
 */
package com.elvetra.feature.search.impl.presentation.screens;

import com.elvetra.feature.search.impl.di.SearchFlowCoordinator;
import com.elvetra.feature.search.impl.navigation.FlowCoordinator;
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AnswerFragment_MembersInjector implements MembersInjector<AnswerFragment> {
  private final Provider<AnswerMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private AnswerFragment_MembersInjector(
      Provider<AnswerMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * The constructor is private, so this is the only way to get an injector. The providers are only
   * stored here, and nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AnswerFragment> create(
      Provider<AnswerMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new AnswerFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @SearchFlowCoordinator
  public static void injectFlowCoordinator(AnswerFragment instance, FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
