/*
 * Fills the injected fields of an existing SyncFlowFragment. injectMembers first sets the
 * navigator holder and app flow coordinator through the static helpers of the FlowFragment
 * injector, because those fields belong to that parent type. It then writes this fragment's own
 * flowCoordinator field. Each provider is resolved once per injectMembers call.
 */
package com.elvetra.feature.sync.impl.presentation.screens;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.sync.impl.di.SyncFlowCoordinator;
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SyncFlowFragment_MembersInjector implements MembersInjector<SyncFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private SyncFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers hold the injector only through
   * injectMembers.
   */
  public static MembersInjector<SyncFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new SyncFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SyncFlowFragment instance) {
    // The parent fields are set first, through FlowFragment_MembersInjector, so the fragment's
    // inherited state is in place before its own field.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @SyncFlowCoordinator
  public static void injectFlowCoordinator(SyncFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    // This is a direct field write from the same package, so the flowCoordinator field cannot be
    // private; making it private would break this line.
    instance.flowCoordinator = flowCoordinator;
  }
}
