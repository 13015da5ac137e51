/*
 * Builds SearchNotDrugMapper for Dagger; its one dependency, a ResourceProvider, is reached
 * through the Provider stored by create, and get resolves it and passes it to newInstance.
 */
package com.elvetra.feature.search.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchNotDrugMapper_Factory implements Factory<SearchNotDrugMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private SearchNotDrugMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchNotDrugMapper get() {
    // Each call builds a new SearchNotDrugMapper and asks the provider again for its
    // ResourceProvider.
    return newInstance(resourceProvider.get());
  }

  public static SearchNotDrugMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new SearchNotDrugMapper_Factory(resourceProvider);
  }

  public static SearchNotDrugMapper newInstance(ResourceProvider resourceProvider) {
    return new SearchNotDrugMapper(resourceProvider);
  }
}
