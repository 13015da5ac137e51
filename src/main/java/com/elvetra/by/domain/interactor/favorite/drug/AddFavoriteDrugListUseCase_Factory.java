/*
 * Creates an AddFavoriteDrugListUseCase by passing the aidkit repository to its constructor. It
 * then runs the members injector on that same object, so constructor and field dependencies are
 * both set before the caller sees it. Each get() yields a new instance.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFavoriteDrugListUseCase_Factory implements Factory<AddFavoriteDrugListUseCase> {
  private final MembersInjector<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseMembersInjector;

  /**
   * Source of the IAidkitRepo handed to the use case constructor.
   */
  private final Provider<IAidkitRepo> aidkittRepoProvider;

  public AddFavoriteDrugListUseCase_Factory(
      MembersInjector<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkittRepoProvider) {
    this.addFavoriteDrugListUseCaseMembersInjector = addFavoriteDrugListUseCaseMembersInjector;
    this.aidkittRepoProvider = aidkittRepoProvider;
  }

  @Override
  public AddFavoriteDrugListUseCase get() {
    // MembersInjectors.injectMembers returns the object it was given, so the newly constructed use
    // case is returned after field injection.
    return MembersInjectors.injectMembers(addFavoriteDrugListUseCaseMembersInjector, new AddFavoriteDrugListUseCase(aidkittRepoProvider.get()));
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<AddFavoriteDrugListUseCase> create(
      MembersInjector<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkittRepoProvider) {
    return new AddFavoriteDrugListUseCase_Factory(addFavoriteDrugListUseCaseMembersInjector, aidkittRepoProvider);
  }
}
