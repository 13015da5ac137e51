/*
 * Makes SearchNotDrugListUseCase objects for Dagger: each get() fetches an ISearchRepo, passes it
 * to the constructor and then performs member injection on the new instance.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchNotDrugListUseCase_Factory
    implements Factory<SearchNotDrugListUseCase> {
  private final MembersInjector<SearchNotDrugListUseCase>
      searchNotDrugListUseCaseMembersInjector;

  /**
   * Queried once for every use case this factory creates.
   */
  private final Provider<ISearchRepo> searchRepoProvider;

  /**
   * Takes the injector and provider as they are, with no checks, so problems with either appear
   * only on get().
   */
  public SearchNotDrugListUseCase_Factory(
      MembersInjector<SearchNotDrugListUseCase>
          searchNotDrugListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider) {
    this.searchNotDrugListUseCaseMembersInjector =
        searchNotDrugListUseCaseMembersInjector;
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchNotDrugListUseCase get() {
    // Member injection comes second, after the constructor already has its repository.
    return MembersInjectors.injectMembers(
        searchNotDrugListUseCaseMembersInjector,
        new SearchNotDrugListUseCase(searchRepoProvider.get()));
  }

  /**
   * Forwards both arguments to the constructor unchanged.
   */
  public static Factory<SearchNotDrugListUseCase> create(
      MembersInjector<SearchNotDrugListUseCase>
          searchNotDrugListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider) {
    return new SearchNotDrugListUseCase_Factory(
        searchNotDrugListUseCaseMembersInjector, searchRepoProvider);
  }
}
