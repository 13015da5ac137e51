/*
 * Builds NotDrugToDrugInfoParamsMapper for Dagger from a ResourceProvider: create captures a
 * Provider of it, get resolves the provider on each call, and newInstance runs the mapper
 * constructor with the result.
 */
package com.elvetra.feature.search.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotDrugToDrugInfoParamsMapper_Factory implements Factory<NotDrugToDrugInfoParamsMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private NotDrugToDrugInfoParamsMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotDrugToDrugInfoParamsMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static NotDrugToDrugInfoParamsMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new NotDrugToDrugInfoParamsMapper_Factory(resourceProvider);
  }

  /**
   * Usable without the graph when a ResourceProvider is already available; it always returns a new
   * mapper.
   */
  public static NotDrugToDrugInfoParamsMapper newInstance(ResourceProvider resourceProvider) {
    return new NotDrugToDrugInfoParamsMapper(resourceProvider);
  }
}
