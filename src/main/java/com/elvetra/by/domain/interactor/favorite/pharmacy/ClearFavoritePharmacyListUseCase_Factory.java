/*
 * Supplies ClearFavoritePharmacyListUseCase objects on demand for dependency injection. Each get()
 * call takes an IPharmacyRepo from its provider, builds a new use case around it, and then runs
 * the members injector on that object before returning it. Nothing is cached, so repeated calls
 * yield distinct use cases.
 */
package com.elvetra.by.domain.interactor.favorite.pharmacy;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearFavoritePharmacyListUseCase_Factory implements Factory<ClearFavoritePharmacyListUseCase> {
  /**
   * Fills any injectable fields or methods only after the constructor has returned, so those
   * members are still unset while the constructor body runs.
   */
  private final MembersInjector<ClearFavoritePharmacyListUseCase> clearFavoritePharmacyListUseCaseMembersInjector;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public ClearFavoritePharmacyListUseCase_Factory(MembersInjector<ClearFavoritePharmacyListUseCase> clearFavoritePharmacyListUseCaseMembersInjector, Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.clearFavoritePharmacyListUseCaseMembersInjector = clearFavoritePharmacyListUseCaseMembersInjector;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public ClearFavoritePharmacyListUseCase get() {
    // The repository is looked up inside get() and not at factory creation, so each call resolves
    // it again through the provider.
    return MembersInjectors.injectMembers(clearFavoritePharmacyListUseCaseMembersInjector, new ClearFavoritePharmacyListUseCase(pharmacyRepoProvider.get()));
  }

  public static Factory<ClearFavoritePharmacyListUseCase> create(MembersInjector<ClearFavoritePharmacyListUseCase> clearFavoritePharmacyListUseCaseMembersInjector, Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new ClearFavoritePharmacyListUseCase_Factory(clearFavoritePharmacyListUseCaseMembersInjector, pharmacyRepoProvider);
  }
}
