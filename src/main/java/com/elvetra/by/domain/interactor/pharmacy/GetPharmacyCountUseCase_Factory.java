/*
 * Builds GetPharmacyCountUseCase instances for Dagger. get() asks the stored IPharmacyRepo
 * provider for a repository and passes it to the use case constructor. It then hands the new
 * object to the members injector before returning it.
 */
package com.elvetra.by.domain.interactor.pharmacy;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPharmacyCountUseCase_Factory implements Factory<GetPharmacyCountUseCase> {
  private final MembersInjector<GetPharmacyCountUseCase> getPharmacyCountUseCaseMembersInjector;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public GetPharmacyCountUseCase_Factory(
      MembersInjector<GetPharmacyCountUseCase> getPharmacyCountUseCaseMembersInjector,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getPharmacyCountUseCaseMembersInjector = getPharmacyCountUseCaseMembersInjector;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetPharmacyCountUseCase get() {
    // Each call constructs a fresh use case and calls the repo provider again. Field injection
    // runs only after the constructor returns, so injected members are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        getPharmacyCountUseCaseMembersInjector,
        new GetPharmacyCountUseCase(pharmacyRepoProvider.get()));
  }

  public static Factory<GetPharmacyCountUseCase> create(
      MembersInjector<GetPharmacyCountUseCase> getPharmacyCountUseCaseMembersInjector,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetPharmacyCountUseCase_Factory(
        getPharmacyCountUseCaseMembersInjector, pharmacyRepoProvider);
  }
}
