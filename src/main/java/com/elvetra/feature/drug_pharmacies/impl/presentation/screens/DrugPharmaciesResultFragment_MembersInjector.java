/*
 * Fills the injectable fields of a DrugPharmaciesResultFragment from two Dagger providers.
 * injectMembers resolves each provider at call time. It hands the view model factory to the base
 * fragment's injector and the flow coordinator to injectFlowCoordinator. Instances come only
 * through create, since the constructor is private.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.screens;

import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowCoordinator;
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator;
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DrugPharmaciesResultFragment_MembersInjector implements MembersInjector<DrugPharmaciesResultFragment> {
  private final Provider<DrugPharmaciesResultViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private DrugPharmaciesResultFragment_MembersInjector(
      Provider<DrugPharmaciesResultViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * The providers are stored here, not resolved, so nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<DrugPharmaciesResultFragment> create(
      Provider<DrugPharmaciesResultViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new DrugPharmaciesResultFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(DrugPharmaciesResultFragment instance) {
    // The base class's field is set first, through its own injector, before this subclass's own
    // field.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @DrugPharmaciesFlowCoordinator
  public static void injectFlowCoordinator(DrugPharmaciesResultFragment instance,
      FlowCoordinator flowCoordinator) {
    // Assigns straight to the field, so flowCoordinator must be visible from this package rather
    // than private.
    instance.flowCoordinator = flowCoordinator;
  }
}
