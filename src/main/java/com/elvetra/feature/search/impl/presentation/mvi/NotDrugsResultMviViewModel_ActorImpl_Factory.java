/*
 * Supplies NotDrugsResultMviViewModel.ActorImpl instances from seven providers. These are
 * GetLastSearchDrugsUseCaseImpl, the first-page, can-load and next-page use cases for non-drug
 * results, a ResourceProvider, a SearchNotDrugMapper and a NotDrugToDrugInfoParamsMapper. The
 * constructor is private, so create is the only entry point; it stores the providers without
 * resolving them. Each get() resolves all seven and hands them to newInstance, which runs the
 * ActorImpl constructor with the arguments in the same order.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.CanLoadNewPageSearchNotDrugsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsFirstPageUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsNextPageUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetLastSearchDrugsUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mapper.NotDrugToDrugInfoParamsMapper;
import com.elvetra.feature.search.impl.presentation.mapper.SearchNotDrugMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotDrugsResultMviViewModel_ActorImpl_Factory implements Factory<NotDrugsResultMviViewModel.ActorImpl> {
  /**
   * The seven provider fields are final and set once in the constructor. They hold Provider
   * objects, not the dependencies themselves, so every resolution happens inside get().
   */
  private final Provider<GetLastSearchDrugsUseCaseImpl> getLastSearchDrugsUseCaseProvider;

  private final Provider<GetSearchNotDrugsFirstPageUseCaseImpl> getSearchNotDrugsFirstPageUseCaseProvider;

  private final Provider<CanLoadNewPageSearchNotDrugsUseCaseImpl> canLoadNewPageSearchNotDrugsUseCaseProvider;

  private final Provider<GetSearchNotDrugsNextPageUseCaseImpl> getSearchNotDrugsNextPageUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SearchNotDrugMapper> searchNotDrugMapperProvider;

  private final Provider<NotDrugToDrugInfoParamsMapper> notDrugToDrugInfoParamsMapperProvider;

  /**
   * Takes the providers in the same order in which newInstance takes the resolved objects. All
   * seven parameter types differ, so swapping two arguments fails to compile instead of wiring the
   * wrong object.
   */
  private NotDrugsResultMviViewModel_ActorImpl_Factory(
      Provider<GetLastSearchDrugsUseCaseImpl> getLastSearchDrugsUseCaseProvider,
      Provider<GetSearchNotDrugsFirstPageUseCaseImpl> getSearchNotDrugsFirstPageUseCaseProvider,
      Provider<CanLoadNewPageSearchNotDrugsUseCaseImpl> canLoadNewPageSearchNotDrugsUseCaseProvider,
      Provider<GetSearchNotDrugsNextPageUseCaseImpl> getSearchNotDrugsNextPageUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SearchNotDrugMapper> searchNotDrugMapperProvider,
      Provider<NotDrugToDrugInfoParamsMapper> notDrugToDrugInfoParamsMapperProvider) {
    this.getLastSearchDrugsUseCaseProvider = getLastSearchDrugsUseCaseProvider;
    this.getSearchNotDrugsFirstPageUseCaseProvider = getSearchNotDrugsFirstPageUseCaseProvider;
    this.canLoadNewPageSearchNotDrugsUseCaseProvider = canLoadNewPageSearchNotDrugsUseCaseProvider;
    this.getSearchNotDrugsNextPageUseCaseProvider = getSearchNotDrugsNextPageUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.searchNotDrugMapperProvider = searchNotDrugMapperProvider;
    this.notDrugToDrugInfoParamsMapperProvider = notDrugToDrugInfoParamsMapperProvider;
  }

  @Override
  public NotDrugsResultMviViewModel.ActorImpl get() {
    // Each call makes seven provider lookups, left to right in field order, then one constructor
    // call. Two calls to get() therefore cost fourteen lookups and yield two separate ActorImpl
    // objects. Those objects share a dependency only if its provider returns the same instance
    // both times.
    return newInstance(getLastSearchDrugsUseCaseProvider.get(), getSearchNotDrugsFirstPageUseCaseProvider.get(), canLoadNewPageSearchNotDrugsUseCaseProvider.get(), getSearchNotDrugsNextPageUseCaseProvider.get(), resourceProvider.get(), searchNotDrugMapperProvider.get(), notDrugToDrugInfoParamsMapperProvider.get());
  }

  public static NotDrugsResultMviViewModel_ActorImpl_Factory create(
      Provider<GetLastSearchDrugsUseCaseImpl> getLastSearchDrugsUseCaseProvider,
      Provider<GetSearchNotDrugsFirstPageUseCaseImpl> getSearchNotDrugsFirstPageUseCaseProvider,
      Provider<CanLoadNewPageSearchNotDrugsUseCaseImpl> canLoadNewPageSearchNotDrugsUseCaseProvider,
      Provider<GetSearchNotDrugsNextPageUseCaseImpl> getSearchNotDrugsNextPageUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SearchNotDrugMapper> searchNotDrugMapperProvider,
      Provider<NotDrugToDrugInfoParamsMapper> notDrugToDrugInfoParamsMapperProvider) {
    return new NotDrugsResultMviViewModel_ActorImpl_Factory(getLastSearchDrugsUseCaseProvider, getSearchNotDrugsFirstPageUseCaseProvider, canLoadNewPageSearchNotDrugsUseCaseProvider, getSearchNotDrugsNextPageUseCaseProvider, resourceProvider, searchNotDrugMapperProvider, notDrugToDrugInfoParamsMapperProvider);
  }

  /**
   * Lets a caller build an actor from objects it already holds, with no providers involved. It
   * does no checking of its own and passes every argument straight through.
   */
  public static NotDrugsResultMviViewModel.ActorImpl newInstance(
      GetLastSearchDrugsUseCaseImpl getLastSearchDrugsUseCase,
      GetSearchNotDrugsFirstPageUseCaseImpl getSearchNotDrugsFirstPageUseCase,
      CanLoadNewPageSearchNotDrugsUseCaseImpl canLoadNewPageSearchNotDrugsUseCase,
      GetSearchNotDrugsNextPageUseCaseImpl getSearchNotDrugsNextPageUseCase,
      ResourceProvider resourceProvider, SearchNotDrugMapper searchNotDrugMapper,
      NotDrugToDrugInfoParamsMapper notDrugToDrugInfoParamsMapper) {
    return new NotDrugsResultMviViewModel.ActorImpl(getLastSearchDrugsUseCase, getSearchNotDrugsFirstPageUseCase, canLoadNewPageSearchNotDrugsUseCase, getSearchNotDrugsNextPageUseCase, resourceProvider, searchNotDrugMapper, notDrugToDrugInfoParamsMapper);
  }
}
