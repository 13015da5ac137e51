/*
 * Creates one DrugPharmacyMapper per get(), each given the ResourceProvider that the stored
 * provider returns at that moment. create() is the entry point because the constructor is private.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugPharmacyMapper_Factory implements Factory<DrugPharmacyMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private DrugPharmacyMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DrugPharmacyMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static DrugPharmacyMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new DrugPharmacyMapper_Factory(resourceProvider);
  }

  /**
   * Can be used on its own to build a mapper from an existing ResourceProvider, skipping the
   * provider layer.
   */
  public static DrugPharmacyMapper newInstance(ResourceProvider resourceProvider) {
    return new DrugPharmacyMapper(resourceProvider);
  }
}
