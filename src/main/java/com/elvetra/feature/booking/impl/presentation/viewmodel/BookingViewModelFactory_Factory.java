/*
 * Builds a BookingViewModelFactory by combining four Dagger-supplied dependencies with a
 * bookingData pair that the caller passes at runtime. create stores the providers, and get draws
 * one instance from each at call time. It then passes them, with the caller's pair, to
 * newInstance, which runs the constructor. Because get needs an argument, this class does not
 * implement Dagger's Factory. BookingViewModelFactory_Factory_Impl wraps it to expose the
 * BookingViewModelFactory.Factory interface that BookingFragment receives.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.feature.booking.impl.domain.DrugBookingRepository;

import dagger.internal.Provider;

import kotlin.Pair;

public final class BookingViewModelFactory_Factory {
  private final Provider<DrugBookingRepository> bookingRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  private final Provider<DateAppHandler> dateHelperProvider;

  private BookingViewModelFactory_Factory(
      Provider<DrugBookingRepository> bookingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<DateAppHandler> dateHelperProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Every call resolves all four providers again. For example, calls with (5, [1, 2]) and then (7,
   * [3]) yield two separate view-model factories, and each one holds whatever the providers
   * returned at that moment.
   */
  public BookingViewModelFactory get(
      Pair<Integer, Integer[]> bookingData) {
    return newInstance(bookingRepositoryProvider.get(), resourceProvider.get(), pharmaciesRepositoryProvider.get(), dateHelperProvider.get(), bookingData);
  }

  public static BookingViewModelFactory_Factory create(
      Provider<DrugBookingRepository> bookingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<DateAppHandler> dateHelperProvider) {
    return new BookingViewModelFactory_Factory(bookingRepositoryProvider, resourceProvider, pharmaciesRepositoryProvider, dateHelperProvider);
  }

  /**
   * The parameter order matches the BookingViewModelFactory constructor. newInstance passes the
   * pair on as given.
   */
  public static BookingViewModelFactory newInstance(DrugBookingRepository bookingRepository,
      ResourceProvider resourceProvider, PharmaciesRepository pharmaciesRepository,
      DateAppHandler dateHelper, Pair<Integer, Integer[]> bookingData) {
    return new BookingViewModelFactory(bookingRepository, resourceProvider, pharmaciesRepository, dateHelper, bookingData);
  }
}
