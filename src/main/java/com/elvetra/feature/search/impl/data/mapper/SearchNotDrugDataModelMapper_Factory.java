/*
 * Builds SearchNotDrugDataModelMapper objects for dependency injection, taking the
 * ResourceProvider the mapper needs from a provider on each get() call rather than once when the
 * factory is created.
 */
package com.elvetra.feature.search.impl.data.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchNotDrugDataModelMapper_Factory implements Factory<SearchNotDrugDataModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private SearchNotDrugDataModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchNotDrugDataModelMapper get() {
    // The provider is queried again on every call, so whether each mapper gets a shared or a new
    // ResourceProvider depends on how that provider is bound.
    return newInstance(resourceProvider.get());
  }

  /**
   * Each call returns a new factory, because every factory must hold the provider it was given.
   */
  public static SearchNotDrugDataModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SearchNotDrugDataModelMapper_Factory(resourceProvider);
  }

  public static SearchNotDrugDataModelMapper newInstance(ResourceProvider resourceProvider) {
    return new SearchNotDrugDataModelMapper(resourceProvider);
  }
}
