/*
 * Produces SearchDrugNamesUseCaseImpl objects for Dagger by pairing a stored Provider of
 * SearchDrugsRepository with the use case constructor: create captures the provider, get resolves
 * it, and newInstance does the construction.
 */
package com.elvetra.feature.search.impl.domain.usecase.search;

import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDrugNamesUseCaseImpl_Factory implements Factory<SearchDrugNamesUseCaseImpl> {
  private final Provider<SearchDrugsRepository> searchDrugsRepositoryProvider;

  private SearchDrugNamesUseCaseImpl_Factory(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    this.searchDrugsRepositoryProvider = searchDrugsRepositoryProvider;
  }

  @Override
  public SearchDrugNamesUseCaseImpl get() {
    // A fresh repository lookup and a fresh use case happen on every call; this class keeps no
    // state beyond the provider.
    return newInstance(searchDrugsRepositoryProvider.get());
  }

  public static SearchDrugNamesUseCaseImpl_Factory create(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    return new SearchDrugNamesUseCaseImpl_Factory(searchDrugsRepositoryProvider);
  }

  public static SearchDrugNamesUseCaseImpl newInstance(
      SearchDrugsRepository searchDrugsRepository) {
    return new SearchDrugNamesUseCaseImpl(searchDrugsRepository);
  }
}
