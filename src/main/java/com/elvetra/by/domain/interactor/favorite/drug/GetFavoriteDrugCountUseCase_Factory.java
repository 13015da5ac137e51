/*
 * Supplies GetFavoriteDrugCountUseCase instances that are constructed with the aidkit repository
 * and then passed through the members injector. Both kinds of dependency are in place before the
 * caller receives the object. Each get() call produces a distinct instance.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteDrugCountUseCase_Factory implements Factory<GetFavoriteDrugCountUseCase> {
  private final MembersInjector<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseMembersInjector;

  /**
   * Supplies the IAidkitRepo passed to the use case constructor.
   */
  private final Provider<IAidkitRepo> aidkitRepoProvider;

  public GetFavoriteDrugCountUseCase_Factory(
      MembersInjector<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    this.getFavoriteDrugCountUseCaseMembersInjector = getFavoriteDrugCountUseCaseMembersInjector;
    this.aidkitRepoProvider = aidkitRepoProvider;
  }

  @Override
  public GetFavoriteDrugCountUseCase get() {
    // The repository is fetched and the object built before injectMembers runs. injectMembers
    // returns that same object, which is what callers get.
    return MembersInjectors.injectMembers(getFavoriteDrugCountUseCaseMembersInjector, new GetFavoriteDrugCountUseCase(aidkitRepoProvider.get()));
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<GetFavoriteDrugCountUseCase> create(
      MembersInjector<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    return new GetFavoriteDrugCountUseCase_Factory(getFavoriteDrugCountUseCaseMembersInjector, aidkitRepoProvider);
  }
}
