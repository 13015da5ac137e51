/*
 * Lets Dagger build GetSearchDrugsResultUseCaseImpl: the factory holds only a Provider of
 * SearchDrugsRepository, passed in through create, and get resolves it and forwards the repository
 * to newInstance.
 */
package com.elvetra.feature.search.impl.domain.usecase.search;

import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchDrugsResultUseCaseImpl_Factory implements Factory<GetSearchDrugsResultUseCaseImpl> {
  private final Provider<SearchDrugsRepository> searchDrugsRepositoryProvider;

  private GetSearchDrugsResultUseCaseImpl_Factory(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    this.searchDrugsRepositoryProvider = searchDrugsRepositoryProvider;
  }

  @Override
  public GetSearchDrugsResultUseCaseImpl get() {
    // No instance is kept; every get resolves the repository afresh and returns a newly
    // constructed use case.
    return newInstance(searchDrugsRepositoryProvider.get());
  }

  public static GetSearchDrugsResultUseCaseImpl_Factory create(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    return new GetSearchDrugsResultUseCaseImpl_Factory(searchDrugsRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider and wraps a repository the caller already has.
   */
  public static GetSearchDrugsResultUseCaseImpl newInstance(
      SearchDrugsRepository searchDrugsRepository) {
    return new GetSearchDrugsResultUseCaseImpl(searchDrugsRepository);
  }
}
