/*
 * Creates a PharmacyAssortViewModelMapper from a ResourceProvider, either through get, which
 * queries its Provider on each call, or through newInstance with a value already in hand.
 */
package com.elvetra.by.features.pharmacyassort.presentation;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PharmacyAssortViewModelMapper_Factory implements Factory<PharmacyAssortViewModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private PharmacyAssortViewModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PharmacyAssortViewModelMapper get() {
    // Each call returns a new mapper; no instance is kept between calls.
    return newInstance(resourceProvider.get());
  }

  public static PharmacyAssortViewModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new PharmacyAssortViewModelMapper_Factory(resourceProvider);
  }

  public static PharmacyAssortViewModelMapper newInstance(ResourceProvider resourceProvider) {
    return new PharmacyAssortViewModelMapper(resourceProvider);
  }
}
