/*
 * Builds the dependency graph for the non-drug search results screen from one SearchFlowProvider.
 * builder() returns the public Builder, whose build checks that the provider is set and wraps it
 * in a component. inject then gives a NotDrugsResultFragment a view model factory and the
 * provider's flow coordinator. The factory's actor brings together a last-search use case over the
 * drugs repository, three paging use cases over the non-drug repository, the resource provider and
 * two mappers. Nothing is cached: each call to a factory method builds new objects and asks the
 * provider again.
 */
package com.elvetra.feature.search.impl.di.component;

import com.elvetra.feature.search.impl.domain.usecase.notdrugs.CanLoadNewPageSearchNotDrugsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsFirstPageUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsNextPageUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetLastSearchDrugsUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mapper.NotDrugToDrugInfoParamsMapper;
import com.elvetra.feature.search.impl.presentation.mapper.SearchNotDrugMapper;
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel;
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsViewModelFactory;
import com.elvetra.feature.search.impl.presentation.screens.NotDrugsResultFragment;
import com.elvetra.feature.search.impl.presentation.screens.NotDrugsResultFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNotDrugsResultComponent {
  private DaggerNotDrugsResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchFlowProvider searchFlowProvider;

    private Builder() {
    }

    public Builder searchFlowProvider(SearchFlowProvider searchFlowProvider) {
      this.searchFlowProvider = Preconditions.checkNotNull(searchFlowProvider);
      return this;
    }

    public NotDrugsResultComponent build() {
      // Throws IllegalStateException if the setter was never called.
      Preconditions.checkBuilderRequirement(searchFlowProvider, SearchFlowProvider.class);
      return new NotDrugsResultComponentImpl(searchFlowProvider);
    }
  }

  private static final class NotDrugsResultComponentImpl implements NotDrugsResultComponent {
    private final NotDrugsResultComponentImpl notDrugsResultComponentImpl = this;

    private final SearchFlowProvider searchFlowProvider;

    NotDrugsResultComponentImpl(SearchFlowProvider searchFlowProvider) {
      this.searchFlowProvider = searchFlowProvider;

    }

    GetLastSearchDrugsUseCaseImpl getLastSearchDrugsUseCaseImpl() {
      // Reads from the drugs repository, not the non-drug one used by the three paging use cases
      // below.
      return new GetLastSearchDrugsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchDrugsRepository()));
    }

    GetSearchNotDrugsFirstPageUseCaseImpl getSearchNotDrugsFirstPageUseCaseImpl() {
      // The first-page, can-load-next and next-page use cases each fetch the non-drug repository
      // with their own provider call. They receive the same object only if the provider returns
      // one instance each time.
      return new GetSearchNotDrugsFirstPageUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchNoDrugsRepository()));
    }

    CanLoadNewPageSearchNotDrugsUseCaseImpl canLoadNewPageSearchNotDrugsUseCaseImpl() {
      return new CanLoadNewPageSearchNotDrugsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchNoDrugsRepository()));
    }

    GetSearchNotDrugsNextPageUseCaseImpl getSearchNotDrugsNextPageUseCaseImpl() {
      return new GetSearchNotDrugsNextPageUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideSearchNoDrugsRepository()));
    }

    SearchNotDrugMapper searchNotDrugMapper() {
      return new SearchNotDrugMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    NotDrugToDrugInfoParamsMapper notDrugToDrugInfoParamsMapper() {
      return new NotDrugToDrugInfoParamsMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    NotDrugsResultMviViewModel.ActorImpl actorImpl() {
      // One actor triggers three provideResourceProvider calls, through the two mappers and
      // directly, and four repository calls. A null from any of them throws NullPointerException
      // before the actor is built.
      return new NotDrugsResultMviViewModel.ActorImpl(getLastSearchDrugsUseCaseImpl(), getSearchNotDrugsFirstPageUseCaseImpl(), canLoadNewPageSearchNotDrugsUseCaseImpl(), getSearchNotDrugsNextPageUseCaseImpl(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()), searchNotDrugMapper(), notDrugToDrugInfoParamsMapper());
    }

    NotDrugsViewModelFactory notDrugsViewModelFactory() {
      return new NotDrugsViewModelFactory(actorImpl());
    }

    @Override
    public void inject(NotDrugsResultFragment notDrugsResultFragment) {
      injectNotDrugsResultFragment(notDrugsResultFragment);
    }

    private NotDrugsResultFragment injectNotDrugsResultFragment(NotDrugsResultFragment instance) {
      // A new factory, actor and set of use cases is built for each injected fragment.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, notDrugsViewModelFactory());
      NotDrugsResultFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(searchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
