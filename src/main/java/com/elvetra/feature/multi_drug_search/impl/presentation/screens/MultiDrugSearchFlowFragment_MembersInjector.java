/*
 * Sets the injectable fields of an already-created MultiDrugSearchFlowFragment rather than
 * constructing one. injectMembers resolves three providers on each call. The NavigatorHolder and
 * AppFlowCoordinator go to the FlowFragment injector helpers, which fill the inherited fields. The
 * FlowCoordinator goes to this class's own injectFlowCoordinator.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.screens;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.multi_drug_search.impl.annotations.MultiDrugSearchFlowCoordinator;
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiDrugSearchFlowFragment_MembersInjector implements MembersInjector<MultiDrugSearchFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private MultiDrugSearchFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public void injectMembers(MultiDrugSearchFlowFragment instance) {
    // The inherited members are set first through the base-class helpers, and the field that this
    // subclass declares is set after them.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static MembersInjector<MultiDrugSearchFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new MultiDrugSearchFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  /**
   * Assigns the field directly, so flowCoordinator must not be private and the fragment must stay
   * in this package; making the field private breaks this line.
   */
  @MultiDrugSearchFlowCoordinator
  public static void injectFlowCoordinator(MultiDrugSearchFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
