/*
 * Supplies GetLastSearchDrugsUseCaseImpl objects to a Dagger object graph: create stores a
 * Provider of SearchDrugsRepository, and each get call pulls a repository from it and passes it to
 * newInstance, which runs the use case constructor.
 */
package com.elvetra.feature.search.impl.domain.usecase.search;

import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLastSearchDrugsUseCaseImpl_Factory implements Factory<GetLastSearchDrugsUseCaseImpl> {
  private final Provider<SearchDrugsRepository> searchDrugsRepositoryProvider;

  private GetLastSearchDrugsUseCaseImpl_Factory(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    this.searchDrugsRepositoryProvider = searchDrugsRepositoryProvider;
  }

  @Override
  public GetLastSearchDrugsUseCaseImpl get() {
    // The provider is asked again on every call and a new use case is built each time, so nothing
    // is cached here.
    return newInstance(searchDrugsRepositoryProvider.get());
  }

  public static GetLastSearchDrugsUseCaseImpl_Factory create(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    return new GetLastSearchDrugsUseCaseImpl_Factory(searchDrugsRepositoryProvider);
  }

  public static GetLastSearchDrugsUseCaseImpl newInstance(
      SearchDrugsRepository searchDrugsRepository) {
    return new GetLastSearchDrugsUseCaseImpl(searchDrugsRepository);
  }
}
