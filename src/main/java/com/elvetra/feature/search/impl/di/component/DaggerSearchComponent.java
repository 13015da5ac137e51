/*
 * Builds the object graph for SearchFragment from one SearchFlowProvider. Callers reach the
 * private Builder only through the SearchComponent.Builder interface returned by builder(). It
 * stores the provider and hands it to SearchComponentImpl. On inject, that class builds a
 * SearchViewModelFactory from fourteen dependencies and sets it, with a flow coordinator, on the
 * fragment. Some dependencies are new use cases wrapping provider repositories, and the rest come
 * straight from the provider. No instance is kept between calls, so each injection gets its own
 * freshly built use cases and mapper.
 */
package com.elvetra.feature.search.impl.di.component;

import com.elvetra.domain.GetRegionsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.AddSearchHistoryItemUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.ClearAllSearchHistoryItemsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.ClearSearchHistoryItemUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.history.GetSearchHistoryItemsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.navigation.SendOpenTabUseCase;
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugNamesUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugsUseCase;
import com.elvetra.feature.search.impl.presentation.mapper.SearchRegionMapper;
import com.elvetra.feature.search.impl.presentation.mvi.SearchViewModelFactory;
import com.elvetra.feature.search.impl.presentation.screens.SearchFragment;
import com.elvetra.feature.search.impl.presentation.screens.SearchFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  /**
   * The return type is the interface, so callers cannot name the concrete Builder class.
   */
  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SearchComponent.Builder {
    private SearchFlowProvider searchFlowProvider;

    @Override
    public Builder syncFlowProvider(SearchFlowProvider searchFlowProvider) {
      this.searchFlowProvider = Preconditions.checkNotNull(searchFlowProvider);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Throws IllegalStateException if syncFlowProvider() was not called before build().
      Preconditions.checkBuilderRequirement(searchFlowProvider, SearchFlowProvider.class);
      return new SearchComponentImpl(searchFlowProvider);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchFlowProvider searchFlowProvider;

    private final SearchComponentImpl searchComponentImpl = this;

    SearchComponentImpl(SearchFlowProvider searchFlowProvider) {


      this.searchFlowProvider = searchFlowProvider;

    }

    GetRegionsUseCaseImpl getRegionsUseCaseImpl() {
      // Every provider value passes through checkNotNullFromComponent, so a null repository fails
      // here with a NullPointerException rather than inside the use case.
      return new GetRegionsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchRegionsRepository()));
    }

    SearchDrugNamesUseCaseImpl searchDrugNamesUseCaseImpl() {
      return new SearchDrugNamesUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    ClearSearchHistoryItemUseCaseImpl clearSearchHistoryItemUseCaseImpl() {
      // The clear, clear-all, get and add history use cases are all built on the regions
      // repository, not on the drugs repository.
      return new ClearSearchHistoryItemUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchRegionsRepository()));
    }

    ClearAllSearchHistoryItemsUseCaseImpl clearAllSearchHistoryItemsUseCaseImpl() {
      return new ClearAllSearchHistoryItemsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchRegionsRepository()));
    }

    GetSearchHistoryItemsUseCaseImpl getSearchHistoryItemsUseCaseImpl() {
      return new GetSearchHistoryItemsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchRegionsRepository()));
    }

    GetSearchDrugsStatusImpl getSearchDrugsStatusImpl() {
      return new GetSearchDrugsStatusImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    AddSearchHistoryItemUseCaseImpl addSearchHistoryItemUseCaseImpl() {
      // This method is called only from searchDrugsUseCase(), so the add-history use case is not
      // handed to the view model factory directly.
      return new AddSearchHistoryItemUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchRegionsRepository()));
    }

    SearchDrugsUseCase searchDrugsUseCase() {
      // SearchDrugsUseCase combines the drugs repository with its own new
      // AddSearchHistoryItemUseCaseImpl. That history instance is separate from the clear and get
      // history use cases built for the same factory.
      return new SearchDrugsUseCase(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()), addSearchHistoryItemUseCaseImpl());
    }

    SendOpenTabUseCase sendOpenTabUseCase() {
      return new SendOpenTabUseCase(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideTabsApi()));
    }

    SearchViewModelFactory searchViewModelFactory() {
      // The arguments follow the factory constructor's order. SearchRegionMapper needs no
      // dependencies and is created inline. Each call rebuilds every use case listed here, and the
      // provider's repositories are requested once per use case.
      return new SearchViewModelFactory(getRegionsUseCaseImpl(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideClearDefaultRegionUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSetDefaultRegionUseCase()), searchDrugNamesUseCaseImpl(), clearSearchHistoryItemUseCaseImpl(), clearAllSearchHistoryItemsUseCaseImpl(), getSearchHistoryItemsUseCaseImpl(), getSearchDrugsStatusImpl(), searchDrugsUseCase(), new SearchRegionMapper(), sendOpenTabUseCase(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideGetAccountUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideGetAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // The view model factory is set through the base fragment's injector, then the flow
      // coordinator through SearchFragment's own injector.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, searchViewModelFactory());
      SearchFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(searchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
