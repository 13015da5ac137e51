/*
 * Creates a GetFavoriteDrugListUseCase from the aidkit repository through its constructor. It then
 * runs the members injector on the new instance so field dependencies are filled too. Every get()
 * builds and injects a separate object.
 */
package com.elvetra.by.domain.interactor.favorite.drug;

import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteDrugListUseCase_Factory implements Factory<GetFavoriteDrugListUseCase> {
  private final MembersInjector<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseMembersInjector;

  /**
   * Provider of the IAidkitRepo used as the constructor argument.
   */
  private final Provider<IAidkitRepo> aidkitRepoProvider;

  public GetFavoriteDrugListUseCase_Factory(
      MembersInjector<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    this.getFavoriteDrugListUseCaseMembersInjector = getFavoriteDrugListUseCaseMembersInjector;
    this.aidkitRepoProvider = aidkitRepoProvider;
  }

  @Override
  public GetFavoriteDrugListUseCase get() {
    // The steps run in order: fetch the repository, construct, inject fields. The injected
    // instance itself is returned.
    return MembersInjectors.injectMembers(getFavoriteDrugListUseCaseMembersInjector, new GetFavoriteDrugListUseCase(aidkitRepoProvider.get()));
  }

  /**
   * Static form of the constructor, returned as a Factory.
   */
  public static Factory<GetFavoriteDrugListUseCase> create(
      MembersInjector<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseMembersInjector,
      Provider<IAidkitRepo> aidkitRepoProvider) {
    return new GetFavoriteDrugListUseCase_Factory(getFavoriteDrugListUseCaseMembersInjector, aidkitRepoProvider);
  }
}
