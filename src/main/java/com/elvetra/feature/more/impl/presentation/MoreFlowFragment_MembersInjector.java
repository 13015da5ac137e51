/*
 * Injects the fields of MoreFlowFragment from three providers captured by create(). injectMembers
 * first sets the navigator holder and app flow coordinator through the FlowFragment injector, then
 * the feature's own flow coordinator; the static injectFlowCoordinator can also be called
 * directly, as DaggerMoreFlowComponent does.
 */
package com.elvetra.feature.more.impl.presentation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.more.impl.annotations.MoreFlowCoordinator;
import com.elvetra.feature.more.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoreFlowFragment_MembersInjector implements MembersInjector<MoreFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private MoreFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<MoreFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new MoreFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(MoreFlowFragment instance) {
    // Each provider is queried once per injection, so the fragment receives whatever instance the
    // provider returns at that moment.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @MoreFlowCoordinator
  public static void injectFlowCoordinator(MoreFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
