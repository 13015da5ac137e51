/*
 * Produces GetDrugPharmaciesUseCaseImpl objects from a DrugPharmaciesRepository provider. This is
 * the use case type that DrugPharmaciesResultViewModelFactory_Factory asks for, so a factory of
 * this class can serve as its getDrugPharmaciesUseCaseProvider.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy;

import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDrugPharmaciesUseCaseImpl_Factory implements Factory<GetDrugPharmaciesUseCaseImpl> {
  private final Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider;

  private GetDrugPharmaciesUseCaseImpl_Factory(
      Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider) {
    this.drugPharmaciesRepositoryProvider = drugPharmaciesRepositoryProvider;
  }

  @Override
  public GetDrugPharmaciesUseCaseImpl get() {
    // The repository is fetched when this is called, not when the factory is constructed. So the
    // provider passed to create() is only touched once a use case is first requested.
    return newInstance(drugPharmaciesRepositoryProvider.get());
  }

  public static GetDrugPharmaciesUseCaseImpl_Factory create(
      Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider) {
    return new GetDrugPharmaciesUseCaseImpl_Factory(drugPharmaciesRepositoryProvider);
  }

  public static GetDrugPharmaciesUseCaseImpl newInstance(
      DrugPharmaciesRepository drugPharmaciesRepository) {
    return new GetDrugPharmaciesUseCaseImpl(drugPharmaciesRepository);
  }
}
