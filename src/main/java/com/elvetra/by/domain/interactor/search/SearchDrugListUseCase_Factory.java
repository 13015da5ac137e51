/*
 * Supplies SearchDrugListUseCase objects: it resolves an ISearchRepo from its provider, constructs
 * the use case with it and runs the members injector on the result.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDrugListUseCase_Factory implements Factory<SearchDrugListUseCase> {
  private final MembersInjector<SearchDrugListUseCase> searchDrugListUseCaseMembersInjector;

  private final Provider<ISearchRepo> repoProvider;

  public SearchDrugListUseCase_Factory(
      MembersInjector<SearchDrugListUseCase> searchDrugListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider) {
    this.searchDrugListUseCaseMembersInjector = searchDrugListUseCaseMembersInjector;
    this.repoProvider = repoProvider;
  }

  @Override
  public SearchDrugListUseCase get() {
    // The injector receives the newly constructed object, and that same object is returned;
    // nothing is reused across calls.
    return MembersInjectors.injectMembers(
        searchDrugListUseCaseMembersInjector, new SearchDrugListUseCase(repoProvider.get()));
  }

  /**
   * Gives the same result as the public constructor; it only forwards the two arguments.
   */
  public static Factory<SearchDrugListUseCase> create(
      MembersInjector<SearchDrugListUseCase> searchDrugListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider) {
    return new SearchDrugListUseCase_Factory(searchDrugListUseCaseMembersInjector, repoProvider);
  }
}
