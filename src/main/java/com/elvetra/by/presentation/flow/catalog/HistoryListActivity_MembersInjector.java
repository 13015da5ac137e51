/*
 * Injects eight fields into a constructed HistoryListActivity: the same four that the BaseActivity
 * injector sets (logger, navigator, apiError, prefRepo), plus a history list use case, a
 * HistoryAdapter, and use cases for clearing and for deleting history. It assigns the shared four
 * itself from its own providers rather than calling the BaseActivity injector. The providers are
 * stored at construction and queried only inside injectMembers. create() is a direct wrapper
 * around the constructor.
 */
package com.elvetra.by.presentation.flow.catalog;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.history.ClearHistoryUseCase;
import com.elvetra.by.domain.interactor.history.DeleteHistoryUseCase;
import com.elvetra.by.domain.interactor.history.GetHistoryListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.HistoryAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListActivity_MembersInjector implements MembersInjector<HistoryListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<GetHistoryListUseCase> getHistoryListUseCaseProvider;

  private final Provider<HistoryAdapter> adapterProvider;

  private final Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider;

  private final Provider<DeleteHistoryUseCase> deleteHistoryUseCaseProvider;

  /**
   * Keeps the eight providers exactly as given. A null provider is not detected here and fails
   * only when injectMembers calls get() on it, after the fields before it have been assigned.
   */
  public HistoryListActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetHistoryListUseCase> getHistoryListUseCaseProvider,
      Provider<HistoryAdapter> adapterProvider,
      Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider,
      Provider<DeleteHistoryUseCase> deleteHistoryUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.getHistoryListUseCaseProvider = getHistoryListUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.clearHistoryUseCaseProvider = clearHistoryUseCaseProvider;
    this.deleteHistoryUseCaseProvider = deleteHistoryUseCaseProvider;
  }

  public static MembersInjector<HistoryListActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetHistoryListUseCase> getHistoryListUseCaseProvider,
      Provider<HistoryAdapter> adapterProvider,
      Provider<ClearHistoryUseCase> clearHistoryUseCaseProvider,
      Provider<DeleteHistoryUseCase> deleteHistoryUseCaseProvider) {
    return new HistoryListActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        apiErrorProvider,
        prefRepoProvider,
        getHistoryListUseCaseProvider,
        adapterProvider,
        clearHistoryUseCaseProvider,
        deleteHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(HistoryListActivity instance) {
    // A null activity is rejected before any provider is touched, so no use case or adapter is
    // requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four shared fields are assigned first, then the history-specific ones. Each provider's
    // get() is called once per injection, so calling injectMembers again replaces every field with
    // whatever the providers yield at that time.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    // The list use case, adapter, clear use case and delete use case come from independent
    // providers. Nothing here ties the adapter to the list use case; any wiring between them
    // happens in the activity.
    instance.getHistoryListUseCase = getHistoryListUseCaseProvider.get();
    instance.adapter = adapterProvider.get();
    instance.clearHistoryUseCase = clearHistoryUseCaseProvider.get();
    instance.deleteHistoryUseCase = deleteHistoryUseCaseProvider.get();
  }
}
