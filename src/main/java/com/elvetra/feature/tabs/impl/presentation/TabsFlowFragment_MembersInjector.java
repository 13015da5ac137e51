/*
 * Fills the injectable fields of a TabsFlowFragment from three Dagger providers. create stores the
 * providers, and injectMembers takes one value from each provider in turn. The navigator holder
 * and app flow coordinator go through the static setters of FlowFragment_MembersInjector, and the
 * tab-specific FlowCoordinator is written here. Every injectMembers call asks each provider again,
 * so whether fragments share these objects depends on how the providers are bound.
 */
package com.elvetra.feature.tabs.impl.presentation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.tabs.impl.annotations.TabsFlowCoordinator;
import com.elvetra.feature.tabs.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TabsFlowFragment_MembersInjector implements MembersInjector<TabsFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  /**
   * Private, so instances come only from create, which passes the three providers through
   * unchanged.
   */
  private TabsFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<TabsFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new TabsFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(TabsFlowFragment instance) {
    // The two inherited dependencies go through FlowFragment_MembersInjector's setters rather than
    // being assigned here, so that injector's field rules stay in one place.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @TabsFlowCoordinator
  public static void injectFlowCoordinator(TabsFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    // A direct field write with no null check, so the field cannot be private and a null value is
    // stored as given.
    instance.flowCoordinator = flowCoordinator;
  }
}
