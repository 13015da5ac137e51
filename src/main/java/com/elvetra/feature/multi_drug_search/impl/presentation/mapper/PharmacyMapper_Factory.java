/*
 * Builds PharmacyMapper objects from a ResourceProvider, a DateAppHandler and a LocationHelper.
 * create only stores the three providers. get resolves each provider on every call and forwards
 * the values to newInstance, which invokes the PharmacyMapper constructor with them in that same
 * order.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PharmacyMapper_Factory implements Factory<PharmacyMapper> {
  /**
   * This field holds a Provider of ResourceProvider, not the ResourceProvider itself; call get()
   * on it to reach the resource provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateAppHandler> dateAppHandlerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private PharmacyMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DateAppHandler> dateAppHandlerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.dateAppHandlerProvider = dateAppHandlerProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public PharmacyMapper get() {
    return newInstance(resourceProvider.get(), dateAppHandlerProvider.get(), locationHelperProvider.get());
  }

  public static PharmacyMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DateAppHandler> dateAppHandlerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new PharmacyMapper_Factory(resourceProvider, dateAppHandlerProvider, locationHelperProvider);
  }

  /**
   * Needs no providers, so a PharmacyMapper can be built by hand with explicit dependencies.
   */
  public static PharmacyMapper newInstance(ResourceProvider resourceProvider,
      DateAppHandler dateAppHandler, LocationHelper locationHelper) {
    return new PharmacyMapper(resourceProvider, dateAppHandler, locationHelper);
  }
}
