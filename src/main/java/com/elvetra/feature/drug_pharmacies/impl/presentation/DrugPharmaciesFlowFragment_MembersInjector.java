/*
 * Fills in a DrugPharmaciesFlowFragment's injectable fields after the fragment already exists.
 * injectMembers() first sets the navigator holder and the app flow coordinator through
 * FlowFragment_MembersInjector's static helpers, which cover the fields the fragment gets from
 * FlowFragment. It then sets this fragment's own flowCoordinator. Each injection asks all three
 * providers again.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowCoordinator;
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DrugPharmaciesFlowFragment_MembersInjector implements MembersInjector<DrugPharmaciesFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private DrugPharmaciesFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public void injectMembers(DrugPharmaciesFlowFragment instance) {
    // The base-class fields are set through FlowFragment's own injector rather than being assigned
    // here. That keeps the way they are written in one place.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static MembersInjector<DrugPharmaciesFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new DrugPharmaciesFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  /**
   * Writes the field directly, so flowCoordinator must be visible within this package. The
   * DrugPharmaciesFlowCoordinator qualifier marks which FlowCoordinator binding the value is meant
   * to come from.
   */
  @DrugPharmaciesFlowCoordinator
  public static void injectFlowCoordinator(DrugPharmaciesFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
