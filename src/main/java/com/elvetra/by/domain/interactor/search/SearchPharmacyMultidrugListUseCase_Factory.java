/*
 * Builds a SearchPharmacyMultidrugListUseCase for Dagger on demand. get() pulls a search
 * repository and a pharmacy repository from their providers and passes them to the constructor. It
 * then runs the members injector over the new object before returning it. The providers are stored
 * unchanged at construction and queried only inside get(), so each call builds a fresh use case.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPharmacyMultidrugListUseCase_Factory implements Factory<SearchPharmacyMultidrugListUseCase> {
  private final MembersInjector<SearchPharmacyMultidrugListUseCase>
      searchPharmacyMultidrugListUseCaseMembersInjector;

  private final Provider<ISearchRepo> searchRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public SearchPharmacyMultidrugListUseCase_Factory(
      MembersInjector<SearchPharmacyMultidrugListUseCase>
          searchPharmacyMultidrugListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.searchPharmacyMultidrugListUseCaseMembersInjector =
        searchPharmacyMultidrugListUseCaseMembersInjector;
    this.searchRepoProvider = searchRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public SearchPharmacyMultidrugListUseCase get() {
    // Java evaluates constructor arguments left to right, so the search repository is fetched
    // before the pharmacy one. Field injection runs only after the constructor returns, so the
    // constructor cannot rely on any field the injector fills in.
    return MembersInjectors.injectMembers(
        searchPharmacyMultidrugListUseCaseMembersInjector,
        new SearchPharmacyMultidrugListUseCase(
            searchRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  public static Factory<SearchPharmacyMultidrugListUseCase> create(
      MembersInjector<SearchPharmacyMultidrugListUseCase>
          searchPharmacyMultidrugListUseCaseMembersInjector,
      Provider<ISearchRepo> searchRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new SearchPharmacyMultidrugListUseCase_Factory(
        searchPharmacyMultidrugListUseCaseMembersInjector, searchRepoProvider, pharmacyRepoProvider);
  }
}
