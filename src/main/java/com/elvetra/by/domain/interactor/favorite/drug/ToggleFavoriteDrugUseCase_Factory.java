/*
 * Produces a ToggleFavoriteDrugUseCase by passing the aidkit repository from aidkittRepoProvider
 * into its constructor. It then applies the members injector to that same object before returning
 * it. Each get() creates a new instance and queries the provider again.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToggleFavoriteDrugUseCase_Factory implements Factory<ToggleFavoriteDrugUseCase> {
  private final MembersInjector<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseMembersInjector;

  /**
   * Source of the IAidkitRepo handed to the use case constructor.
   */
  private final Provider<IAidkitRepo> aidkittRepoProvider;

  public ToggleFavoriteDrugUseCase_Factory(
      MembersInjector<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkittRepoProvider) {
    this.toggleFavoriteDrugUseCaseMembersInjector = toggleFavoriteDrugUseCaseMembersInjector;
    this.aidkittRepoProvider = aidkittRepoProvider;
  }

  @Override
  public ToggleFavoriteDrugUseCase get() {
    // Field injection runs only after the constructor returns. The value returned is the
    // constructed object, now fully injected.
    return MembersInjectors.injectMembers(toggleFavoriteDrugUseCaseMembersInjector, new ToggleFavoriteDrugUseCase(aidkittRepoProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<ToggleFavoriteDrugUseCase> create(
      MembersInjector<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkittRepoProvider) {
    return new ToggleFavoriteDrugUseCase_Factory(toggleFavoriteDrugUseCaseMembersInjector, aidkittRepoProvider);
  }
}
