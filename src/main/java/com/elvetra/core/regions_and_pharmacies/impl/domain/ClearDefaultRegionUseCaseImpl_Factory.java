/*
 * Supplies ClearDefaultRegionUseCaseImpl instances for Dagger, each wired to a RegionRepository
 * taken from the stored provider. create() wraps the provider, get() resolves it and newInstance
 * builds the use case, so every get() produces a new use case.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain;

import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClearDefaultRegionUseCaseImpl_Factory implements Factory<ClearDefaultRegionUseCaseImpl> {
  private final Provider<RegionRepository> regionRepositoryProvider;

  private ClearDefaultRegionUseCaseImpl_Factory(
      Provider<RegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public ClearDefaultRegionUseCaseImpl get() {
    // The repository is fetched at call time, so the provider decides whether use cases share one
    // repository.
    return newInstance(regionRepositoryProvider.get());
  }

  public static ClearDefaultRegionUseCaseImpl_Factory create(
      Provider<RegionRepository> regionRepositoryProvider) {
    return new ClearDefaultRegionUseCaseImpl_Factory(regionRepositoryProvider);
  }

  public static ClearDefaultRegionUseCaseImpl newInstance(RegionRepository regionRepository) {
    return new ClearDefaultRegionUseCaseImpl(regionRepository);
  }
}
