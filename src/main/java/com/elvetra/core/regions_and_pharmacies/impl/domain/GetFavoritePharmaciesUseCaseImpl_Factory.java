/*
 * Supplies GetFavoritePharmaciesUseCaseImpl instances for Dagger, each built around a
 * PharmaciesRepository. create() stores the repository provider, get() resolves it on each call,
 * and newInstance passes the result to the use case constructor.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain;

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetFavoritePharmaciesUseCaseImpl_Factory implements Factory<GetFavoritePharmaciesUseCaseImpl> {
  private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  private GetFavoritePharmaciesUseCaseImpl_Factory(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
  }

  @Override
  public GetFavoritePharmaciesUseCaseImpl get() {
    return newInstance(pharmaciesRepositoryProvider.get());
  }

  public static GetFavoritePharmaciesUseCaseImpl_Factory create(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    return new GetFavoritePharmaciesUseCaseImpl_Factory(pharmaciesRepositoryProvider);
  }

  // Static, so the use case can be built from an existing repository without creating a factory or
  // a provider.
  public static GetFavoritePharmaciesUseCaseImpl newInstance(
      PharmaciesRepository pharmaciesRepository) {
    return new GetFavoritePharmaciesUseCaseImpl(pharmaciesRepository);
  }
}
