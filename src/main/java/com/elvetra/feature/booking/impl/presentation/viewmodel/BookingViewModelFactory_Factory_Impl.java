/*
 * Adapts BookingViewModelFactory_Factory to the BookingViewModelFactory.Factory interface.
 * create(bookingData) forwards to the delegate's get, and the two static methods each wrap one
 * adapter in an InstanceFactory so that it can be injected.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Pair;

public final class BookingViewModelFactory_Factory_Impl implements BookingViewModelFactory.Factory {
  private final BookingViewModelFactory_Factory delegateFactory;

  BookingViewModelFactory_Factory_Impl(BookingViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingViewModelFactory create(Pair<Integer, Integer[]> bookingData) {
    return delegateFactory.get(bookingData);
  }

  public static Provider<BookingViewModelFactory.Factory> create(
      BookingViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * This builds the same adapter as the static create, but it is typed as Dagger's internal
   * Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<BookingViewModelFactory.Factory> createFactoryProvider(
      BookingViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingViewModelFactory_Factory_Impl(delegateFactory));
  }
}
