/*
 * Makes GetAutocompleteDrugNameListUseCase objects for Dagger. It passes an ISearchRepo from its
 * provider into the constructor, then fills any injectable members through the stored members
 * injector.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAutocompleteDrugNameListUseCase_Factory
    implements Factory<GetAutocompleteDrugNameListUseCase> {
  private final MembersInjector<GetAutocompleteDrugNameListUseCase>
      getAutocompleteDrugNameListUseCaseMembersInjector;

  /**
   * Read once per get() call; the factory itself never holds a resolved repository.
   */
  private final Provider<ISearchRepo> searchRepoProvider;

  public GetAutocompleteDrugNameListUseCase_Factory(
      MembersInjector<GetAutocompleteDrugNameListUseCase>
          getAutocompleteDrugNameListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider) {
    this.getAutocompleteDrugNameListUseCaseMembersInjector =
        getAutocompleteDrugNameListUseCaseMembersInjector;
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public GetAutocompleteDrugNameListUseCase get() {
    // injectMembers returns the instance it was given, so the chain yields the object that was
    // just constructed, now with member injection done.
    return MembersInjectors.injectMembers(
        getAutocompleteDrugNameListUseCaseMembersInjector,
        new GetAutocompleteDrugNameListUseCase(searchRepoProvider.get()));
  }

  /**
   * Equivalent to calling the public constructor with the same two arguments.
   */
  public static Factory<GetAutocompleteDrugNameListUseCase> create(
      MembersInjector<GetAutocompleteDrugNameListUseCase>
          getAutocompleteDrugNameListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider) {
    return new GetAutocompleteDrugNameListUseCase_Factory(
        getAutocompleteDrugNameListUseCaseMembersInjector, searchRepoProvider);
  }
}
