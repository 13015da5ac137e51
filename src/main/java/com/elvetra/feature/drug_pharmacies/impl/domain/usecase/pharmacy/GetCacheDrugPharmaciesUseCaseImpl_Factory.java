/*
 * Builds GetCacheDrugPharmaciesUseCaseImpl objects around a DrugPharmaciesRepository: create()
 * wraps a repository provider, get() fetches a repository from it, and newInstance() runs the
 * constructor.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy;

import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCacheDrugPharmaciesUseCaseImpl_Factory implements Factory<GetCacheDrugPharmaciesUseCaseImpl> {
  private final Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider;

  private GetCacheDrugPharmaciesUseCaseImpl_Factory(
      Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider) {
    this.drugPharmaciesRepositoryProvider = drugPharmaciesRepositoryProvider;
  }

  @Override
  public GetCacheDrugPharmaciesUseCaseImpl get() {
    // Every call returns a new use case. Whether those use cases share one repository depends only
    // on what the stored provider returns from its own get().
    return newInstance(drugPharmaciesRepositoryProvider.get());
  }

  public static GetCacheDrugPharmaciesUseCaseImpl_Factory create(
      Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider) {
    return new GetCacheDrugPharmaciesUseCaseImpl_Factory(drugPharmaciesRepositoryProvider);
  }

  public static GetCacheDrugPharmaciesUseCaseImpl newInstance(
      DrugPharmaciesRepository drugPharmaciesRepository) {
    return new GetCacheDrugPharmaciesUseCaseImpl(drugPharmaciesRepository);
  }
}
