/*
 * Creates a DeleteFavoriteDrugUseCase by constructing it with the aidkit repository from its
 * provider. It then applies the members injector to the new object before returning it. Each get()
 * returns a fresh instance, with no caching in this class.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteFavoriteDrugUseCase_Factory implements Factory<DeleteFavoriteDrugUseCase> {
  private final MembersInjector<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseMembersInjector;

  /**
   * Supplies the IAidkitRepo passed to the use case constructor.
   */
  private final Provider<IAidkitRepo> aidkitRepoProvider;

  public DeleteFavoriteDrugUseCase_Factory(
      MembersInjector<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    this.deleteFavoriteDrugUseCaseMembersInjector = deleteFavoriteDrugUseCaseMembersInjector;
    this.aidkitRepoProvider = aidkitRepoProvider;
  }

  @Override
  public DeleteFavoriteDrugUseCase get() {
    // The repository provider is queried and the instance is constructed before field injection
    // runs. The same instance is then returned by MembersInjectors.injectMembers.
    return MembersInjectors.injectMembers(deleteFavoriteDrugUseCaseMembersInjector, new DeleteFavoriteDrugUseCase(aidkitRepoProvider.get()));
  }

  /**
   * Static factory method matching the constructor.
   */
  public static Factory<DeleteFavoriteDrugUseCase> create(
      MembersInjector<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    return new DeleteFavoriteDrugUseCase_Factory(deleteFavoriteDrugUseCaseMembersInjector, aidkitRepoProvider);
  }
}
