/*
 * Fills a FlowFragment's navigatorHolder and appFlowCoordinator fields from two providers.
 * injectMembers sets the holder first and the coordinator second, each through a static helper
 * that writes the field directly and can also be used on its own.
 */
package com.elvetra.presentation.view;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.presentation.di.NavigationFlow;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FlowFragment_MembersInjector<T> implements MembersInjector<FlowFragment<T>> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private FlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
  }

  /**
   * T is passed through unchanged; nothing in the injector depends on it.
   */
  public static <T> MembersInjector<FlowFragment<T>> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider) {
    return new FlowFragment_MembersInjector<T>(navigatorHolderProvider, appFlowCoordinatorProvider);
  }

  @Override
  public void injectMembers(FlowFragment<T> instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
  }

  /**
   * The NavigationFlow annotation carries the field's qualifier, so the holder supplied must be
   * the one bound under that annotation.
   */
  @NavigationFlow
  public static <T> void injectNavigatorHolder(FlowFragment<T> instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static <T> void injectAppFlowCoordinator(FlowFragment<T> instance,
      AppFlowCoordinator appFlowCoordinator) {
    instance.appFlowCoordinator = appFlowCoordinator;
  }
}
