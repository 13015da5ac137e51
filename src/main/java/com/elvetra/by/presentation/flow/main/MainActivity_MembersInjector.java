/*
 * Fills the dependency fields of a MainActivity from ten javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are handed in once, through the constructor or
 * the static create factory, and kept in final fields. Each later injectMembers call asks every
 * provider for a value and writes it straight into the matching field of the given activity.
 * Nothing is cached here, so whether two injections share a logger, navigator or use case depends
 * only on how each provider is bound.
 */
package com.elvetra.by.presentation.flow.main;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugCountUseCase;
import com.elvetra.by.domain.interactor.history.AddHistoryUseCase;
import com.elvetra.by.domain.interactor.search.GetAutocompleteDrugNameListUseCase;
import com.elvetra.by.domain.interactor.search.SearchDrugListUseCase;
import com.elvetra.by.domain.interactor.search.SearchNotDrugListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.AutocompleteDrugNameAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one injector can serve any number of MainActivity instances.
 * The fields written in injectMembers must stay visible to this package, or the direct assignments
 * stop compiling.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<AddHistoryUseCase> addHistoryUseCaseProvider;

  private final Provider<GetAutocompleteDrugNameListUseCase> getAutocompleteDrugNameListUseCaseProvider;

  private final Provider<SearchDrugListUseCase> searchDrugListUseCaseProvider;

  private final Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider;

  private final Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider;

  private final Provider<AutocompleteDrugNameAdapter> autocompleteAdapterProvider;

  /**
   * Stores the providers without null checks; a null one shows up only later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public MainActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<AddHistoryUseCase> addHistoryUseCaseProvider,
      Provider<GetAutocompleteDrugNameListUseCase> getAutocompleteDrugNameListUseCaseProvider,
      Provider<SearchDrugListUseCase> searchDrugListUseCaseProvider,
      Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider,
      Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider,
      Provider<AutocompleteDrugNameAdapter> autocompleteAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.addHistoryUseCaseProvider = addHistoryUseCaseProvider;
    this.getAutocompleteDrugNameListUseCaseProvider = getAutocompleteDrugNameListUseCaseProvider;
    this.searchDrugListUseCaseProvider = searchDrugListUseCaseProvider;
    this.searchNotDrugListUseCaseProvider = searchNotDrugListUseCaseProvider;
    this.getFavoriteDrugCountUseCaseProvider = getFavoriteDrugCountUseCaseProvider;
    this.autocompleteAdapterProvider = autocompleteAdapterProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on injectMembers; each call builds a new injector.
   */
  public static MembersInjector<MainActivity> create(Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider, Provider<AddHistoryUseCase> addHistoryUseCaseProvider,
      Provider<GetAutocompleteDrugNameListUseCase> getAutocompleteDrugNameListUseCaseProvider,
      Provider<SearchDrugListUseCase> searchDrugListUseCaseProvider,
      Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider,
      Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider,
      Provider<AutocompleteDrugNameAdapter> autocompleteAdapterProvider) {
    return new MainActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider, addHistoryUseCaseProvider, getAutocompleteDrugNameListUseCaseProvider, searchDrugListUseCaseProvider, searchNotDrugListUseCaseProvider, getFavoriteDrugCountUseCaseProvider, autocompleteAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity before any provider is asked, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one in this order; if a provider's get throws, the fields above are
    // already written and the ones below keep their earlier values.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.addHistoryUseCase = addHistoryUseCaseProvider.get();
    instance.getAutocompleteDrugNameListUseCase = getAutocompleteDrugNameListUseCaseProvider.get();
    instance.searchDrugListUseCase = searchDrugListUseCaseProvider.get();
    instance.searchNotDrugListUseCase = searchNotDrugListUseCaseProvider.get();
    instance.getFavoriteDrugCountUseCase = getFavoriteDrugCountUseCaseProvider.get();
    instance.autocompleteAdapter = autocompleteAdapterProvider.get();
  }
}
