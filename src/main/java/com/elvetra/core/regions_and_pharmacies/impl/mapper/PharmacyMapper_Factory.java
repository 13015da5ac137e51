/*
 * Supplies PharmacyMapper instances for Dagger from a resource provider and a location helper
 * provider. create() keeps both providers, get() resolves them in that order, and newInstance
 * passes them to the mapper constructor, producing a new mapper on each call.
 */
package com.elvetra.core.regions_and_pharmacies.impl.mapper;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PharmacyMapper_Factory implements Factory<PharmacyMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private PharmacyMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public PharmacyMapper get() {
    return newInstance(resourceProvider.get(), locationHelperProvider.get());
  }

  public static PharmacyMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new PharmacyMapper_Factory(resourceProvider, locationHelperProvider);
  }

  // The parameter order matches the mapper constructor: the resource provider first, then the
  // location helper. newInstance adds no checks of its own on either value.
  public static PharmacyMapper newInstance(ResourceProvider resourceProvider,
      LocationHelper locationHelper) {
    return new PharmacyMapper(resourceProvider, locationHelper);
  }
}
