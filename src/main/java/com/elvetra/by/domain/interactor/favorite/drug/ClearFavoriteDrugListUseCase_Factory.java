/*
 * Produces a ClearFavoriteDrugListUseCase in two steps: constructor injection with the aidkit
 * repository, then field injection through the members injector. Both steps run on the same new
 * object before it is returned. Every get() call builds a separate instance and queries the
 * repository provider again.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearFavoriteDrugListUseCase_Factory implements Factory<ClearFavoriteDrugListUseCase> {
  private final MembersInjector<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseMembersInjector;

  /**
   * Provider of the IAidkitRepo given to the use case constructor.
   */
  private final Provider<IAidkitRepo> aidkitRepoProvider;

  public ClearFavoriteDrugListUseCase_Factory(
      MembersInjector<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    this.clearFavoriteDrugListUseCaseMembersInjector = clearFavoriteDrugListUseCaseMembersInjector;
    this.aidkitRepoProvider = aidkitRepoProvider;
  }

  @Override
  public ClearFavoriteDrugListUseCase get() {
    // The constructor runs first, and the injector then fills fields on the same instance. The
    // injector's helper returns that instance, so the caller receives the fully injected object.
    return MembersInjectors.injectMembers(clearFavoriteDrugListUseCaseMembersInjector, new ClearFavoriteDrugListUseCase(aidkitRepoProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ClearFavoriteDrugListUseCase> create(
      MembersInjector<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    return new ClearFavoriteDrugListUseCase_Factory(clearFavoriteDrugListUseCaseMembersInjector, aidkitRepoProvider);
  }
}
