/*
 * Builds GetSearchDrugsStatusImpl for Dagger from a single dependency, a SearchDrugsRepository
 * obtained through the Provider given to create; get resolves that provider and delegates
 * construction to newInstance.
 */
package com.elvetra.feature.search.impl.domain.usecase.search;

import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchDrugsStatusImpl_Factory implements Factory<GetSearchDrugsStatusImpl> {
  private final Provider<SearchDrugsRepository> searchDrugsRepositoryProvider;

  /**
   * Private, so factory objects come only from create.
   */
  private GetSearchDrugsStatusImpl_Factory(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    this.searchDrugsRepositoryProvider = searchDrugsRepositoryProvider;
  }

  @Override
  public GetSearchDrugsStatusImpl get() {
    // Each call yields a distinct GetSearchDrugsStatusImpl, because newInstance always uses the
    // constructor.
    return newInstance(searchDrugsRepositoryProvider.get());
  }

  public static GetSearchDrugsStatusImpl_Factory create(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider) {
    return new GetSearchDrugsStatusImpl_Factory(searchDrugsRepositoryProvider);
  }

  public static GetSearchDrugsStatusImpl newInstance(
      SearchDrugsRepository searchDrugsRepository) {
    return new GetSearchDrugsStatusImpl(searchDrugsRepository);
  }
}
