/*
 * Builds GetDrugInfoUseCaseImpl objects for injection. The factory holds a provider of
 * DrugInfoRepository, and each get() pulls a repository from it and hands it to newInstance(),
 * which calls the constructor.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.druginfo;

import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDrugInfoUseCaseImpl_Factory implements Factory<GetDrugInfoUseCaseImpl> {
  /**
   * Despite its name, this supplies a DrugInfoRepository, not a pharmacies repository, and it is
   * kept for the factory's whole lifetime.
   */
  private final Provider<DrugInfoRepository> drugPharmaciesRepositoryProvider;

  private GetDrugInfoUseCaseImpl_Factory(
      Provider<DrugInfoRepository> drugPharmaciesRepositoryProvider) {
    this.drugPharmaciesRepositoryProvider = drugPharmaciesRepositoryProvider;
  }

  @Override
  public GetDrugInfoUseCaseImpl get() {
    return newInstance(drugPharmaciesRepositoryProvider.get());
  }

  public static GetDrugInfoUseCaseImpl_Factory create(
      Provider<DrugInfoRepository> drugPharmaciesRepositoryProvider) {
    return new GetDrugInfoUseCaseImpl_Factory(drugPharmaciesRepositoryProvider);
  }

  public static GetDrugInfoUseCaseImpl newInstance(DrugInfoRepository drugPharmaciesRepository) {
    return new GetDrugInfoUseCaseImpl(drugPharmaciesRepository);
  }
}
