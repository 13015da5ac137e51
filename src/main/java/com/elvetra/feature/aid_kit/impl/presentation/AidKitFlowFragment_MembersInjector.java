/*
 * Fills the injectable fields of an AidKitFlowFragment: the navigator holder and the app-level
 * flow coordinator it inherits from FlowFragment, plus its own FlowCoordinator. create() stores
 * three providers, and injectMembers() resolves each one once and writes the values into the
 * fragment. The static inject method can also be used on its own to set that single field on an
 * existing instance.
 */
package com.elvetra.feature.aid_kit.impl.presentation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.aid_kit.impl.annotatiions.AidKitFlowCoordinator;
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AidKitFlowFragment_MembersInjector implements MembersInjector<AidKitFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private AidKitFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AidKitFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new AidKitFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AidKitFlowFragment instance) {
    // Inherited members are set first through FlowFragment's injector, then the fragment's own
    // field. Each provider is read exactly once per injectMembers call.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @AidKitFlowCoordinator
  public static void injectFlowCoordinator(AidKitFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    // This is a direct field write, so flowCoordinator must stay non-private for this assignment
    // to compile.
    instance.flowCoordinator = flowCoordinator;
  }
}
