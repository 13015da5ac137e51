/*
 * Builds a GetFavoriteDrugByIdUseCase with the aidkit repository as its constructor argument. It
 * then completes any field injection through the members injector before handing the object back.
 * No instance is reused, so each get() constructs a new one.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteDrugByIdUseCase_Factory implements Factory<GetFavoriteDrugByIdUseCase> {
  private final MembersInjector<GetFavoriteDrugByIdUseCase> getFavoriteDrugByIdUseCaseMembersInjector;

  /**
   * Provider for the IAidkitRepo the use case is constructed with.
   */
  private final Provider<IAidkitRepo> aidkitRepoProvider;

  public GetFavoriteDrugByIdUseCase_Factory(
      MembersInjector<GetFavoriteDrugByIdUseCase> getFavoriteDrugByIdUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    this.getFavoriteDrugByIdUseCaseMembersInjector = getFavoriteDrugByIdUseCaseMembersInjector;
    this.aidkitRepoProvider = aidkitRepoProvider;
  }

  @Override
  public GetFavoriteDrugByIdUseCase get() {
    // Construction happens before member injection, and the returned reference is the same object
    // after both steps have run.
    return MembersInjectors.injectMembers(getFavoriteDrugByIdUseCaseMembersInjector, new GetFavoriteDrugByIdUseCase(aidkitRepoProvider.get()));
  }

  /**
   * Static equivalent of the constructor, exposed as a Factory.
   */
  public static Factory<GetFavoriteDrugByIdUseCase> create(
      MembersInjector<GetFavoriteDrugByIdUseCase> getFavoriteDrugByIdUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    return new GetFavoriteDrugByIdUseCase_Factory(getFavoriteDrugByIdUseCaseMembersInjector, aidkitRepoProvider);
  }
}
