/*
 * Creates SetFavoritePharmacyUseCase instances for the injection graph. get() performs
 * construction first, passing in an IPharmacyRepo fetched from its provider, and then member
 * injection. A new use case is returned on every call.
 */
package com.elvetra.by.domain.interactor.favorite.pharmacy;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetFavoritePharmacyUseCase_Factory implements Factory<SetFavoritePharmacyUseCase> {
  private final MembersInjector<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseMembersInjector;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public SetFavoritePharmacyUseCase_Factory(MembersInjector<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseMembersInjector, Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.setFavoritePharmacyUseCaseMembersInjector = setFavoritePharmacyUseCaseMembersInjector;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public SetFavoritePharmacyUseCase get() {
    // Construction must come before injectMembers, because the members injector works on an
    // existing instance; the call returns that instance after injection.
    return MembersInjectors.injectMembers(setFavoritePharmacyUseCaseMembersInjector, new SetFavoritePharmacyUseCase(pharmacyRepoProvider.get()));
  }

  public static Factory<SetFavoritePharmacyUseCase> create(MembersInjector<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseMembersInjector, Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new SetFavoritePharmacyUseCase_Factory(setFavoritePharmacyUseCaseMembersInjector, pharmacyRepoProvider);
  }
}
