/*
 * Sets the injectable fields of an already-created MultiDrugSearchFragment from two providers.
 * injectMembers resolves both providers on each call. It hands the view-model factory to the
 * BaseViewStateFragment helper for the inherited field, then writes the FlowCoordinator through
 * injectFlowCoordinator.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.screens;

import com.elvetra.feature.multi_drug_search.impl.annotations.MultiDrugSearchFlowCoordinator;
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator;
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiDrugSearchFragment_MembersInjector implements MembersInjector<MultiDrugSearchFragment> {
  private final Provider<MultiDrugSearchViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private MultiDrugSearchFragment_MembersInjector(
      Provider<MultiDrugSearchViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public void injectMembers(MultiDrugSearchFragment instance) {
    // The inherited field is set first and this class's own field second; each call to
    // injectMembers resolves both providers again.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static MembersInjector<MultiDrugSearchFragment> create(
      Provider<MultiDrugSearchViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new MultiDrugSearchFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  /**
   * Writes the field directly, which compiles only while flowCoordinator is not private and the
   * fragment shares this package; the flow fragment's injector relies on the same rule.
   */
  @MultiDrugSearchFlowCoordinator
  public static void injectFlowCoordinator(MultiDrugSearchFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
