/*
 * Builds the object graph for SearchDrugsResultFragment from a single SearchFlowProvider. The
 * public Builder, declared after the implementation class, stores the provider and creates
 * SearchDrugsResultComponentImpl. On inject, four use cases over the drugs repository, three
 * mappers over the resource provider and several provider-supplied use cases are combined into an
 * ActorImpl. That actor is wrapped in SearchDrugsResultViewModelFactory, which is set on the
 * fragment together with a flow coordinator. Nothing is cached, so every injection constructs a
 * new actor, factory and set of use cases and mappers.
 */
package com.elvetra.feature.search.impl.di.component;

import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsResultUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetLastSearchDrugsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsResultUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl;
import com.elvetra.feature.search.impl.presentation.mapper.NotDrugToDrugInfoParamsMapper;
import com.elvetra.feature.search.impl.presentation.mapper.SearchDrugMapper;
import com.elvetra.feature.search.impl.presentation.mapper.SearchNotDrugMapper;
import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsResultMviViewModel;
import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsResultViewModelFactory;
import com.elvetra.feature.search.impl.presentation.screens.SearchDrugsResultFragment;
import com.elvetra.feature.search.impl.presentation.screens.SearchDrugsResultFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchDrugsResultComponent {
  private DaggerSearchDrugsResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SearchDrugsResultComponentImpl implements SearchDrugsResultComponent {
    private final SearchFlowProvider searchFlowProvider;

    /**
     * Points at the instance itself and is assigned when the object is created.
     */
    private final SearchDrugsResultComponentImpl searchDrugsResultComponentImpl = this;

    SearchDrugsResultComponentImpl(SearchFlowProvider searchFlowProvider) {


      this.searchFlowProvider = searchFlowProvider;

    }

    GetSearchDrugsResultUseCaseImpl getSearchDrugsResultUseCaseImpl() {
      // The four use cases here each call provideSearchDrugsRepository separately. They share a
      // repository only if the provider returns the same object each time.
      return new GetSearchDrugsResultUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    GetSearchNotDrugsResultUseCaseImpl getSearchNotDrugsResultUseCaseImpl() {
      return new GetSearchNotDrugsResultUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    GetLastSearchDrugsUseCaseImpl getLastSearchDrugsUseCaseImpl() {
      return new GetLastSearchDrugsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    GetSearchDrugsStatusImpl getSearchDrugsStatusImpl() {
      return new GetSearchDrugsStatusImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    SearchDrugMapper searchDrugMapper() {
      // The three mapper methods each fetch the resource provider separately, and actorImpl()
      // fetches it a fourth time for its own argument.
      return new SearchDrugMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    SearchNotDrugMapper searchNotDrugMapper() {
      return new SearchNotDrugMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    NotDrugToDrugInfoParamsMapper notDrugToDrugInfoParamsMapper() {
      return new NotDrugToDrugInfoParamsMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    SearchDrugsResultMviViewModel.ActorImpl actorImpl() {
      // The twelve arguments follow ActorImpl's constructor order. A null from any provider method
      // throws a NullPointerException before the actor is created.
      return new SearchDrugsResultMviViewModel.ActorImpl(getSearchDrugsResultUseCaseImpl(), getSearchNotDrugsResultUseCaseImpl(), getLastSearchDrugsUseCaseImpl(), getSearchDrugsStatusImpl(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()), searchDrugMapper(), searchNotDrugMapper(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideAddRemoveFavoriteDrugUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideAddRemoveReservedDrugUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideCheckUpdateAccountFlowUseCase()), notDrugToDrugInfoParamsMapper(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideServerErrorHandler()));
    }

    SearchDrugsResultViewModelFactory searchDrugsResultViewModelFactory() {
      // The factory receives a new actor on every call, so two injected fragments never share an
      // actor built here.
      return new SearchDrugsResultViewModelFactory(actorImpl());
    }

    @Override
    public void inject(SearchDrugsResultFragment fragment) {
      injectSearchDrugsResultFragment(fragment);
    }

    private SearchDrugsResultFragment injectSearchDrugsResultFragment(SearchDrugsResultFragment instance) {
      // The view model factory is injected first through the base fragment, then the flow
      // coordinator through SearchDrugsResultFragment's own injector.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, searchDrugsResultViewModelFactory());
      SearchDrugsResultFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(searchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }

  public static final class Builder {
    private SearchFlowProvider searchFlowProvider;

    private Builder() {
    }

    public Builder searchFlowProvider(SearchFlowProvider searchFlowProvider) {
      // Null is rejected immediately with a NullPointerException.
      this.searchFlowProvider = Preconditions.checkNotNull(searchFlowProvider);
      return this;
    }

    public SearchDrugsResultComponent build() {
      // Throws IllegalStateException if searchFlowProvider() was never called, since the provider
      // is the component's only input.
      Preconditions.checkBuilderRequirement(searchFlowProvider, SearchFlowProvider.class);
      return new SearchDrugsResultComponentImpl(searchFlowProvider);
    }
  }
}
