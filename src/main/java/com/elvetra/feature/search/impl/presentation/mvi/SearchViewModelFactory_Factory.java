/*
 * Supplies SearchViewModelFactory objects through Dagger's Factory interface, from fourteen
 * dependencies. These cover regions, search history, drug search, tab navigation, account data and
 * resources. As in the other factories, create stores the providers without calling them. Each get
 * asks all fourteen in a fixed order and passes the results to newInstance, which builds a new
 * SearchViewModelFactory. The provider references are the only state; they are assigned once and
 * never changed.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase;
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase;
import com.elvetra.domain.GetRegionsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.ClearAllSearchHistoryItemsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.ClearSearchHistoryItemUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.GetSearchHistoryItemsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.navigation.SendOpenTabUseCase;
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugNamesUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugsUseCase;
import com.elvetra.feature.search.impl.presentation.mapper.SearchRegionMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final with a private constructor, so instances come only from create, and get cannot be
 * overridden.
 */
public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  /**
   * The fourteen final provider fields follow the order of the SearchViewModelFactory constructor
   * parameters. They are only read in get.
   */
  private final Provider<GetRegionsUseCaseImpl> getRegionsUseCaseProvider;

  private final Provider<ClearDefaultRegionUseCase> clearDefaultRegionUseCaseProvider;

  private final Provider<SetDefaultRegionUseCase> setDefaultRegionUseCaseProvider;

  private final Provider<SearchDrugNamesUseCaseImpl> searchDrugNamesUseCaseProvider;

  private final Provider<ClearSearchHistoryItemUseCaseImpl> clearSearchHistoryItemUseCaseProvider;

  private final Provider<ClearAllSearchHistoryItemsUseCaseImpl> clearAllSearchHistoryItemsUseCaseProvider;

  private final Provider<GetSearchHistoryItemsUseCaseImpl> getSearchHistoryItemsUseCaseProvider;

  /**
   * GetSearchDrugsStatusImpl is also a dependency of the results actor. Whether both receive one
   * shared object is decided by the providers handed in, not by this class.
   */
  private final Provider<GetSearchDrugsStatusImpl> getSearchDrugsStatusProvider;

  private final Provider<SearchDrugsUseCase> searchDrugsUseCaseProvider;

  private final Provider<SearchRegionMapper> searchRegionMapperProvider;

  private final Provider<SendOpenTabUseCase> sendOpenTabUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  /**
   * Last provider in the list, and therefore the last one asked in get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the references without null checks. A null provider shows up only as a
   * NullPointerException when get first dereferences it.
   */
  private SearchViewModelFactory_Factory(
      Provider<GetRegionsUseCaseImpl> getRegionsUseCaseProvider,
      Provider<ClearDefaultRegionUseCase> clearDefaultRegionUseCaseProvider,
      Provider<SetDefaultRegionUseCase> setDefaultRegionUseCaseProvider,
      Provider<SearchDrugNamesUseCaseImpl> searchDrugNamesUseCaseProvider,
      Provider<ClearSearchHistoryItemUseCaseImpl> clearSearchHistoryItemUseCaseProvider,
      Provider<ClearAllSearchHistoryItemsUseCaseImpl> clearAllSearchHistoryItemsUseCaseProvider,
      Provider<GetSearchHistoryItemsUseCaseImpl> getSearchHistoryItemsUseCaseProvider,
      Provider<GetSearchDrugsStatusImpl> getSearchDrugsStatusProvider,
      Provider<SearchDrugsUseCase> searchDrugsUseCaseProvider,
      Provider<SearchRegionMapper> searchRegionMapperProvider,
      Provider<SendOpenTabUseCase> sendOpenTabUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.clearDefaultRegionUseCaseProvider = clearDefaultRegionUseCaseProvider;
    this.setDefaultRegionUseCaseProvider = setDefaultRegionUseCaseProvider;
    this.searchDrugNamesUseCaseProvider = searchDrugNamesUseCaseProvider;
    this.clearSearchHistoryItemUseCaseProvider = clearSearchHistoryItemUseCaseProvider;
    this.clearAllSearchHistoryItemsUseCaseProvider = clearAllSearchHistoryItemsUseCaseProvider;
    this.getSearchHistoryItemsUseCaseProvider = getSearchHistoryItemsUseCaseProvider;
    this.getSearchDrugsStatusProvider = getSearchDrugsStatusProvider;
    this.searchDrugsUseCaseProvider = searchDrugsUseCaseProvider;
    this.searchRegionMapperProvider = searchRegionMapperProvider;
    this.sendOpenTabUseCaseProvider = sendOpenTabUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Keeps no cache, so each call produces a new SearchViewModelFactory. The dependencies inside it
   * are shared with earlier results only if the providers return shared objects.
   */
  @Override
  public SearchViewModelFactory get() {
    // Arguments are evaluated left to right, so the regions provider is asked first and the
    // resource provider last. An exception from any provider stops the later ones from being asked
    // and builds nothing. The fourteen positions must stay aligned with newInstance and the
    // SearchViewModelFactory constructor, so a change to the dependency list has to be made in all
    // five places at once.
    return newInstance(getRegionsUseCaseProvider.get(), clearDefaultRegionUseCaseProvider.get(), setDefaultRegionUseCaseProvider.get(), searchDrugNamesUseCaseProvider.get(), clearSearchHistoryItemUseCaseProvider.get(), clearAllSearchHistoryItemsUseCaseProvider.get(), getSearchHistoryItemsUseCaseProvider.get(), getSearchDrugsStatusProvider.get(), searchDrugsUseCaseProvider.get(), searchRegionMapperProvider.get(), sendOpenTabUseCaseProvider.get(), getAccountUseCaseProvider.get(), getAccountFlowUseCaseProvider.get(), resourceProvider.get());
  }

  /**
   * Hands the providers to the private constructor unchanged. Every call builds a separate
   * factory, even when given the same provider objects.
   */
  public static SearchViewModelFactory_Factory create(
      Provider<GetRegionsUseCaseImpl> getRegionsUseCaseProvider,
      Provider<ClearDefaultRegionUseCase> clearDefaultRegionUseCaseProvider,
      Provider<SetDefaultRegionUseCase> setDefaultRegionUseCaseProvider,
      Provider<SearchDrugNamesUseCaseImpl> searchDrugNamesUseCaseProvider,
      Provider<ClearSearchHistoryItemUseCaseImpl> clearSearchHistoryItemUseCaseProvider,
      Provider<ClearAllSearchHistoryItemsUseCaseImpl> clearAllSearchHistoryItemsUseCaseProvider,
      Provider<GetSearchHistoryItemsUseCaseImpl> getSearchHistoryItemsUseCaseProvider,
      Provider<GetSearchDrugsStatusImpl> getSearchDrugsStatusProvider,
      Provider<SearchDrugsUseCase> searchDrugsUseCaseProvider,
      Provider<SearchRegionMapper> searchRegionMapperProvider,
      Provider<SendOpenTabUseCase> sendOpenTabUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SearchViewModelFactory_Factory(getRegionsUseCaseProvider, clearDefaultRegionUseCaseProvider, setDefaultRegionUseCaseProvider, searchDrugNamesUseCaseProvider, clearSearchHistoryItemUseCaseProvider, clearAllSearchHistoryItemsUseCaseProvider, getSearchHistoryItemsUseCaseProvider, getSearchDrugsStatusProvider, searchDrugsUseCaseProvider, searchRegionMapperProvider, sendOpenTabUseCaseProvider, getAccountUseCaseProvider, getAccountFlowUseCaseProvider, resourceProvider);
  }

  /**
   * Static and independent of any provider, so it builds a SearchViewModelFactory directly from
   * objects the caller already holds.
   */
  public static SearchViewModelFactory newInstance(GetRegionsUseCaseImpl getRegionsUseCase,
      ClearDefaultRegionUseCase clearDefaultRegionUseCase,
      SetDefaultRegionUseCase setDefaultRegionUseCase,
      SearchDrugNamesUseCaseImpl searchDrugNamesUseCase,
      ClearSearchHistoryItemUseCaseImpl clearSearchHistoryItemUseCase,
      ClearAllSearchHistoryItemsUseCaseImpl clearAllSearchHistoryItemsUseCase,
      GetSearchHistoryItemsUseCaseImpl getSearchHistoryItemsUseCase,
      GetSearchDrugsStatusImpl getSearchDrugsStatus, SearchDrugsUseCase searchDrugsUseCase,
      SearchRegionMapper searchRegionMapper, SendOpenTabUseCase sendOpenTabUseCase,
      GetAccountUseCase getAccountUseCase, GetAccountFlowUseCase getAccountFlowUseCase,
      ResourceProvider resourceProvider) {
    // Forwards all fourteen arguments in declaration order with no checks, so nulls pass straight
    // into the SearchViewModelFactory constructor.
    return new SearchViewModelFactory(getRegionsUseCase, clearDefaultRegionUseCase, setDefaultRegionUseCase, searchDrugNamesUseCase, clearSearchHistoryItemUseCase, clearAllSearchHistoryItemsUseCase, getSearchHistoryItemsUseCase, getSearchDrugsStatus, searchDrugsUseCase, searchRegionMapper, sendOpenTabUseCase, getAccountUseCase, getAccountFlowUseCase, resourceProvider);
  }
}
