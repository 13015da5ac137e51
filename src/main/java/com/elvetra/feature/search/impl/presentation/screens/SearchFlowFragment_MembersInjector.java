/*
 * Prepares the fragment that hosts the search flow by filling three fields. The Cicerone
 * NavigatorHolder and the AppFlowCoordinator are set through FlowFragment_MembersInjector, the
 * injector for the FlowFragment base class, rather than the view-state one the screen fragments
 * use. The FlowCoordinator is then stored in this fragment's own field by the static helper. All
 * three providers come in through create and are only asked for values inside injectMembers.
 */
package com.elvetra.feature.search.impl.presentation.screens;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator;
import com.elvetra.feature.search.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchFlowFragment_MembersInjector implements MembersInjector<SearchFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private SearchFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * The argument order must match the constructor, because the two coordinator providers carry
   * different types.
   */
  public static MembersInjector<SearchFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new SearchFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SearchFlowFragment instance) {
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @SearchFlowCoordinator
  public static void injectFlowCoordinator(SearchFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
