/*
 * Supplies GetPharmaciesUseCaseImpl instances for Dagger from a single PharmaciesRepository
 * provider. create() keeps the provider, get() resolves it and newInstance performs the
 * construction. The factory holds no state beyond that provider.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain;

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetPharmaciesUseCaseImpl_Factory implements Factory<GetPharmaciesUseCaseImpl> {
  private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  // The private constructor leaves create() as the only way to obtain the factory.
  private GetPharmaciesUseCaseImpl_Factory(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
  }

  @Override
  public GetPharmaciesUseCaseImpl get() {
    return newInstance(pharmaciesRepositoryProvider.get());
  }

  public static GetPharmaciesUseCaseImpl_Factory create(
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    return new GetPharmaciesUseCaseImpl_Factory(pharmaciesRepositoryProvider);
  }

  public static GetPharmaciesUseCaseImpl newInstance(PharmaciesRepository pharmaciesRepository) {
    return new GetPharmaciesUseCaseImpl(pharmaciesRepository);
  }
}
