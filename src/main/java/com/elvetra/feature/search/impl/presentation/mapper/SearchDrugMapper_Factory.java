/*
 * Supplies SearchDrugMapper to Dagger: the ResourceProvider it needs comes from the Provider
 * passed into create, and get resolves that provider then calls newInstance to construct the
 * mapper.
 */
package com.elvetra.feature.search.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDrugMapper_Factory implements Factory<SearchDrugMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private SearchDrugMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchDrugMapper get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no ResourceProvider is requested until get runs.
   */
  public static SearchDrugMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new SearchDrugMapper_Factory(resourceProvider);
  }

  public static SearchDrugMapper newInstance(ResourceProvider resourceProvider) {
    return new SearchDrugMapper(resourceProvider);
  }
}
