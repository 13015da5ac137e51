/*
 * Creates DrugInfoItemsMapper objects for injection, each built around the ResourceProvider that
 * the stored provider returns at the moment get() is called. newInstance() allows the same
 * construction without a provider.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugInfoItemsMapper_Factory implements Factory<DrugInfoItemsMapper> {
  /**
   * Despite the name, this is a Provider that wraps a ResourceProvider, so its get() yields the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private DrugInfoItemsMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DrugInfoItemsMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static DrugInfoItemsMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new DrugInfoItemsMapper_Factory(resourceProvider);
  }

  public static DrugInfoItemsMapper newInstance(ResourceProvider resourceProvider) {
    return new DrugInfoItemsMapper(resourceProvider);
  }
}
