/*
 * Supplies SearchDrugsResultMviViewModel.ActorImpl objects through Dagger's Factory interface. A
 * factory can only be built by the static create method, which stores twelve providers without
 * calling any of them. Each later get call asks every provider for a value in a fixed order and
 * hands the results to newInstance, which runs the ActorImpl constructor. newInstance can also be
 * called directly with ready objects, skipping the providers altogether. The twelve provider
 * references are the only state; they are set once in the constructor and never changed.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsResultUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetLastSearchDrugsUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsResultUseCaseImpl;
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl;
import com.elvetra.feature.search.impl.presentation.mapper.NotDrugToDrugInfoParamsMapper;
import com.elvetra.feature.search.impl.presentation.mapper.SearchDrugMapper;
import com.elvetra.feature.search.impl.presentation.mapper.SearchNotDrugMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The class is final and its constructor private, so create is the only way to obtain one, and no
 * subclass can change how get resolves the dependencies.
 */
public final class SearchDrugsResultMviViewModel_ActorImpl_Factory implements Factory<SearchDrugsResultMviViewModel.ActorImpl> {
  /**
   * Each provider field is final and read only inside get; the twelve fields match the twelve
   * ActorImpl constructor parameters one to one, in the same order.
   */
  private final Provider<GetSearchDrugsResultUseCaseImpl> getSearchDrugsResultUseCaseProvider;

  private final Provider<GetSearchNotDrugsResultUseCaseImpl> getSearchNotDrugsResultUseCaseProvider;

  private final Provider<GetLastSearchDrugsUseCaseImpl> getLastSearchDrugsUseCaseProvider;

  private final Provider<GetSearchDrugsStatusImpl> getSearchDrugsStatusProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SearchDrugMapper> searchDrugMapperProvider;

  private final Provider<SearchNotDrugMapper> searchNotDrugMapperProvider;

  private final Provider<AddRemoveFavoriteDrugUseCase> addRemoveFavoriteDrugUseCaseProvider;

  private final Provider<AddRemoveReservedDrugUseCase> addRemoveReservedDrugUseCaseProvider;

  private final Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider;

  private final Provider<NotDrugToDrugInfoParamsMapper> notDrugToDrugInfoParamsMapperProvider;

  /**
   * Last of the twelve providers, and the last one queried in get, so it is never called if an
   * earlier provider throws.
   */
  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * Only copies references and checks none for null, so a null provider fails with a
   * NullPointerException on the first get call rather than here.
   */
  private SearchDrugsResultMviViewModel_ActorImpl_Factory(
      Provider<GetSearchDrugsResultUseCaseImpl> getSearchDrugsResultUseCaseProvider,
      Provider<GetSearchNotDrugsResultUseCaseImpl> getSearchNotDrugsResultUseCaseProvider,
      Provider<GetLastSearchDrugsUseCaseImpl> getLastSearchDrugsUseCaseProvider,
      Provider<GetSearchDrugsStatusImpl> getSearchDrugsStatusProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SearchDrugMapper> searchDrugMapperProvider,
      Provider<SearchNotDrugMapper> searchNotDrugMapperProvider,
      Provider<AddRemoveFavoriteDrugUseCase> addRemoveFavoriteDrugUseCaseProvider,
      Provider<AddRemoveReservedDrugUseCase> addRemoveReservedDrugUseCaseProvider,
      Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
      Provider<NotDrugToDrugInfoParamsMapper> notDrugToDrugInfoParamsMapperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.getSearchDrugsResultUseCaseProvider = getSearchDrugsResultUseCaseProvider;
    this.getSearchNotDrugsResultUseCaseProvider = getSearchNotDrugsResultUseCaseProvider;
    this.getLastSearchDrugsUseCaseProvider = getLastSearchDrugsUseCaseProvider;
    this.getSearchDrugsStatusProvider = getSearchDrugsStatusProvider;
    this.resourceProvider = resourceProvider;
    this.searchDrugMapperProvider = searchDrugMapperProvider;
    this.searchNotDrugMapperProvider = searchNotDrugMapperProvider;
    this.addRemoveFavoriteDrugUseCaseProvider = addRemoveFavoriteDrugUseCaseProvider;
    this.addRemoveReservedDrugUseCaseProvider = addRemoveReservedDrugUseCaseProvider;
    this.checkUpdateAccountFlowUseCaseProvider = checkUpdateAccountFlowUseCaseProvider;
    this.notDrugToDrugInfoParamsMapperProvider = notDrugToDrugInfoParamsMapperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  /**
   * Every call ends in a fresh ActorImpl, because newInstance always uses new. Whether the
   * dependencies inside two actors are the same objects depends only on what each provider
   * returns, since this factory keeps no cache.
   */
  @Override
  public SearchDrugsResultMviViewModel.ActorImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, from
    // the search-results use case to the server error handler. If one throws, the later ones are
    // never asked and no actor is built. The order must match newInstance's parameter list, which
    // in turn must match the ActorImpl constructor. Adding a dependency means editing the fields,
    // constructor, create, get and newInstance together.
    return newInstance(getSearchDrugsResultUseCaseProvider.get(), getSearchNotDrugsResultUseCaseProvider.get(), getLastSearchDrugsUseCaseProvider.get(), getSearchDrugsStatusProvider.get(), resourceProvider.get(), searchDrugMapperProvider.get(), searchNotDrugMapperProvider.get(), addRemoveFavoriteDrugUseCaseProvider.get(), addRemoveReservedDrugUseCaseProvider.get(), checkUpdateAccountFlowUseCaseProvider.get(), notDrugToDrugInfoParamsMapperProvider.get(), serverErrorHandlerProvider.get());
  }

  /**
   * Passes the providers straight to the private constructor without validation. Calling it twice
   * gives two independent factories that share the same provider objects.
   */
  public static SearchDrugsResultMviViewModel_ActorImpl_Factory create(
      Provider<GetSearchDrugsResultUseCaseImpl> getSearchDrugsResultUseCaseProvider,
      Provider<GetSearchNotDrugsResultUseCaseImpl> getSearchNotDrugsResultUseCaseProvider,
      Provider<GetLastSearchDrugsUseCaseImpl> getLastSearchDrugsUseCaseProvider,
      Provider<GetSearchDrugsStatusImpl> getSearchDrugsStatusProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SearchDrugMapper> searchDrugMapperProvider,
      Provider<SearchNotDrugMapper> searchNotDrugMapperProvider,
      Provider<AddRemoveFavoriteDrugUseCase> addRemoveFavoriteDrugUseCaseProvider,
      Provider<AddRemoveReservedDrugUseCase> addRemoveReservedDrugUseCaseProvider,
      Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
      Provider<NotDrugToDrugInfoParamsMapper> notDrugToDrugInfoParamsMapperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new SearchDrugsResultMviViewModel_ActorImpl_Factory(getSearchDrugsResultUseCaseProvider, getSearchNotDrugsResultUseCaseProvider, getLastSearchDrugsUseCaseProvider, getSearchDrugsStatusProvider, resourceProvider, searchDrugMapperProvider, searchNotDrugMapperProvider, addRemoveFavoriteDrugUseCaseProvider, addRemoveReservedDrugUseCaseProvider, checkUpdateAccountFlowUseCaseProvider, notDrugToDrugInfoParamsMapperProvider, serverErrorHandlerProvider);
  }

  /**
   * Static and uses no provider, so a caller that already holds resolved dependencies can build an
   * ActorImpl without creating a factory.
   */
  public static SearchDrugsResultMviViewModel.ActorImpl newInstance(
      GetSearchDrugsResultUseCaseImpl getSearchDrugsResultUseCase,
      GetSearchNotDrugsResultUseCaseImpl getSearchNotDrugsResultUseCase,
      GetLastSearchDrugsUseCaseImpl getLastSearchDrugsUseCase,
      GetSearchDrugsStatusImpl getSearchDrugsStatus, ResourceProvider resourceProvider,
      SearchDrugMapper searchDrugMapper, SearchNotDrugMapper searchNotDrugMapper,
      AddRemoveFavoriteDrugUseCase addRemoveFavoriteDrugUseCase,
      AddRemoveReservedDrugUseCase addRemoveReservedDrugUseCase,
      CheckUpdateAccountFlowUseCase checkUpdateAccountFlowUseCase,
      NotDrugToDrugInfoParamsMapper notDrugToDrugInfoParamsMapper,
      ServerErrorHandler serverErrorHandler) {
    // Arguments go to the constructor unchanged and in the same order. Whatever a caller passes,
    // null included, reaches ActorImpl as is.
    return new SearchDrugsResultMviViewModel.ActorImpl(getSearchDrugsResultUseCase, getSearchNotDrugsResultUseCase, getLastSearchDrugsUseCase, getSearchDrugsStatus, resourceProvider, searchDrugMapper, searchNotDrugMapper, addRemoveFavoriteDrugUseCase, addRemoveReservedDrugUseCase, checkUpdateAccountFlowUseCase, notDrugToDrugInfoParamsMapper, serverErrorHandler);
  }
}
