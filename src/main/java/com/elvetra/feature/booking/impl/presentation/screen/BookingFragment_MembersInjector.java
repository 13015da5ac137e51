/*
 * Sets a BookingFragment's view-model factory and flow coordinator fields from two stored Dagger
 * providers. create captures the providers once, and injectMembers pulls one value from each and
 * hands it to the matching static setter. Each setter can also be called on its own to set a
 * single field.
 */
package com.elvetra.feature.booking.impl.presentation.screen;

import com.elvetra.feature.booking.impl.di.BookingFlowCoordinator;
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator;
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookingFragment_MembersInjector implements MembersInjector<BookingFragment> {
  private final Provider<BookingViewModelFactory.Factory> factoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private BookingFragment_MembersInjector(
      Provider<BookingViewModelFactory.Factory> factoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public void injectMembers(BookingFragment instance) {
    // Neither setter reads the other field, so the factory-then-coordinator order carries no
    // dependency between them.
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static MembersInjector<BookingFragment> create(
      Provider<BookingViewModelFactory.Factory> factoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new BookingFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  public static void injectFactory(BookingFragment instance,
      BookingViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  /**
   * This uses the same qualifier as BookingFlowFragment's setter, so both fragments ask for the
   * booking flow's FlowCoordinator binding rather than some other one.
   */
  @BookingFlowCoordinator
  public static void injectFlowCoordinator(BookingFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
