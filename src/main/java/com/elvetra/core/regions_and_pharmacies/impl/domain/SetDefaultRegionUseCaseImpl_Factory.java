/*
 * Supplies SetDefaultRegionUseCaseImpl instances for Dagger, each taking a RegionRepository
 * resolved from the stored provider. It follows the same path of create(), get() and newInstance
 * as the ClearDefaultRegionUseCaseImpl factory, with the same single repository dependency.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain;

import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SetDefaultRegionUseCaseImpl_Factory implements Factory<SetDefaultRegionUseCaseImpl> {
  private final Provider<RegionRepository> regionRepositoryProvider;

  private SetDefaultRegionUseCaseImpl_Factory(
      Provider<RegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public SetDefaultRegionUseCaseImpl get() {
    // A new use case is built on every call, and no result is cached.
    return newInstance(regionRepositoryProvider.get());
  }

  public static SetDefaultRegionUseCaseImpl_Factory create(
      Provider<RegionRepository> regionRepositoryProvider) {
    return new SetDefaultRegionUseCaseImpl_Factory(regionRepositoryProvider);
  }

  public static SetDefaultRegionUseCaseImpl newInstance(RegionRepository regionRepository) {
    return new SetDefaultRegionUseCaseImpl(regionRepository);
  }
}
