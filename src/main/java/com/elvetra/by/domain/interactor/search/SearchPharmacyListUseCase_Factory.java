/*
 * Builds SearchPharmacyListUseCase with a search repository and a pharmacy repository, each taken
 * from its provider when get() is called. It then runs the members injector on the object. Every
 * call yields a separate use case.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPharmacyListUseCase_Factory
    implements Factory<SearchPharmacyListUseCase> {
  private final MembersInjector<SearchPharmacyListUseCase>
      searchPharmacyListUseCaseMembersInjector;

  private final Provider<ISearchRepo> searchRepoProvider;

  /**
   * Second constructor dependency, resolved after the search repository in each get() call.
   */
  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public SearchPharmacyListUseCase_Factory(
      MembersInjector<SearchPharmacyListUseCase> searchPharmacyListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.searchPharmacyListUseCaseMembersInjector = searchPharmacyListUseCaseMembersInjector;
    this.searchRepoProvider = searchRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public SearchPharmacyListUseCase get() {
    // Arguments are evaluated left to right, so searchRepoProvider.get() runs first. Only when
    // both providers have returned is the use case built and then injected.
    return MembersInjectors.injectMembers(
        searchPharmacyListUseCaseMembersInjector,
        new SearchPharmacyListUseCase(searchRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  /**
   * Static factory method with the same parameters, in the same order, as the constructor.
   */
  public static Factory<SearchPharmacyListUseCase> create(
      MembersInjector<SearchPharmacyListUseCase> searchPharmacyListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new SearchPharmacyListUseCase_Factory(
        searchPharmacyListUseCaseMembersInjector, searchRepoProvider, pharmacyRepoProvider);
  }
}
