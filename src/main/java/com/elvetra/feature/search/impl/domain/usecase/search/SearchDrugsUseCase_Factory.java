/*
 * Supplies SearchDrugsUseCase to Dagger with two dependencies, a SearchDrugsRepository and an
 * AddSearchHistoryItemUseCaseImpl, each behind its own Provider given to create. get resolves both
 * providers and passes the results to newInstance, which calls the SearchDrugsUseCase constructor
 * with the repository first and the history use case second.
 */
package com.elvetra.feature.search.impl.domain.usecase.search;

import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository;
import com.elvetra.feature.search.impl.domain.usecase.history.AddSearchHistoryItemUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDrugsUseCase_Factory implements Factory<SearchDrugsUseCase> {
  private final Provider<SearchDrugsRepository> searchDrugsRepositoryProvider;

  /**
   * The key is the concrete AddSearchHistoryItemUseCaseImpl class, so the graph must be able to
   * supply that class itself.
   */
  private final Provider<AddSearchHistoryItemUseCaseImpl> addSearchHistoryItemUseCaseProvider;

  private SearchDrugsUseCase_Factory(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider,
      Provider<AddSearchHistoryItemUseCaseImpl> addSearchHistoryItemUseCaseProvider) {
    this.searchDrugsRepositoryProvider = searchDrugsRepositoryProvider;
    this.addSearchHistoryItemUseCaseProvider = addSearchHistoryItemUseCaseProvider;
  }

  @Override
  public SearchDrugsUseCase get() {
    // The repository provider is resolved before the history one, and both are asked again on each
    // call.
    return newInstance(searchDrugsRepositoryProvider.get(), addSearchHistoryItemUseCaseProvider.get());
  }

  public static SearchDrugsUseCase_Factory create(
      Provider<SearchDrugsRepository> searchDrugsRepositoryProvider,
      Provider<AddSearchHistoryItemUseCaseImpl> addSearchHistoryItemUseCaseProvider) {
    return new SearchDrugsUseCase_Factory(searchDrugsRepositoryProvider, addSearchHistoryItemUseCaseProvider);
  }

  public static SearchDrugsUseCase newInstance(SearchDrugsRepository searchDrugsRepository,
      AddSearchHistoryItemUseCaseImpl addSearchHistoryItemUseCase) {
    return new SearchDrugsUseCase(searchDrugsRepository, addSearchHistoryItemUseCase);
  }
}
