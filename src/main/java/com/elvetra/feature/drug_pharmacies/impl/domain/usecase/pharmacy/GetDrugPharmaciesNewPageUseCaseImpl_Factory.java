/*
 * Supplies GetDrugPharmaciesNewPageUseCaseImpl instances on demand, in the same way as the other
 * use-case factories here: one repository provider goes in, and each get() returns one newly
 * constructed use case.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy;

import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDrugPharmaciesNewPageUseCaseImpl_Factory implements Factory<GetDrugPharmaciesNewPageUseCaseImpl> {
  private final Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider;

  private GetDrugPharmaciesNewPageUseCaseImpl_Factory(
      Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider) {
    this.drugPharmaciesRepositoryProvider = drugPharmaciesRepositoryProvider;
  }

  @Override
  public GetDrugPharmaciesNewPageUseCaseImpl get() {
    return newInstance(drugPharmaciesRepositoryProvider.get());
  }

  /**
   * Because the constructor is private, this is the only public way to get this factory. When a
   * repository is already at hand, newInstance() can be called directly instead, bypassing the
   * provider.
   */
  public static GetDrugPharmaciesNewPageUseCaseImpl_Factory create(
      Provider<DrugPharmaciesRepository> drugPharmaciesRepositoryProvider) {
    return new GetDrugPharmaciesNewPageUseCaseImpl_Factory(drugPharmaciesRepositoryProvider);
  }

  public static GetDrugPharmaciesNewPageUseCaseImpl newInstance(
      DrugPharmaciesRepository drugPharmaciesRepository) {
    return new GetDrugPharmaciesNewPageUseCaseImpl(drugPharmaciesRepository);
  }
}
