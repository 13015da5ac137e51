/*
 * Produces a fresh GetFavoritePharmacyListUseCase per get() call. It builds the object from an
 * IPharmacyRepo drawn from its provider, then passes it through the members injector, which
 * completes any remaining injection and returns the same instance.
 */
package com.elvetra.by.domain.interactor.favorite.pharmacy;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoritePharmacyListUseCase_Factory implements Factory<GetFavoritePharmacyListUseCase> {
  private final MembersInjector<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseMembersInjector;

  /**
   * Stored as a provider rather than a repository so that resolving the repository is deferred
   * until get() runs.
   */
  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public GetFavoritePharmacyListUseCase_Factory(MembersInjector<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseMembersInjector, Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getFavoritePharmacyListUseCaseMembersInjector = getFavoritePharmacyListUseCaseMembersInjector;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetFavoritePharmacyListUseCase get() {
    return MembersInjectors.injectMembers(getFavoritePharmacyListUseCaseMembersInjector, new GetFavoritePharmacyListUseCase(pharmacyRepoProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor and adds no argument checks.
   */
  public static Factory<GetFavoritePharmacyListUseCase> create(MembersInjector<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseMembersInjector, Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetFavoritePharmacyListUseCase_Factory(getFavoritePharmacyListUseCaseMembersInjector, pharmacyRepoProvider);
  }
}
