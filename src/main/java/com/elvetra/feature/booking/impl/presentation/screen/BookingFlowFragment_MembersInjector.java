/*
 * Fills the injectable fields of a BookingFlowFragment from three stored Dagger providers. create
 * captures the providers, and each injectMembers call asks every provider for a value and writes
 * it into the fragment. The navigator holder and app flow coordinator go through the FlowFragment
 * injector's static setters, while the flow coordinator is written by this class's own
 * injectFlowCoordinator. Providers are queried on every injection, so whether two fragments share
 * an object depends on how each provider was bound.
 */
package com.elvetra.feature.booking.impl.presentation.screen;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.booking.impl.di.BookingFlowCoordinator;
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookingFlowFragment_MembersInjector implements MembersInjector<BookingFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private BookingFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public void injectMembers(BookingFlowFragment instance) {
    // Fields declared on the FlowFragment side are set through that type's injector, so their
    // assignment logic stays in one place for every subclass.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static MembersInjector<BookingFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new BookingFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
  }

  /**
   * The qualifier ties this setter to the booking flow's FlowCoordinator binding. It assigns the
   * field directly, so the field must stay visible to this package.
   */
  @BookingFlowCoordinator
  public static void injectFlowCoordinator(BookingFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
