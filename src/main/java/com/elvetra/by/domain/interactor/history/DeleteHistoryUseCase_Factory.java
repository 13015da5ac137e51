/*
 * Creates DeleteHistoryUseCase instances for dependency injection. get() fetches an IHistoryRepo
 * from its provider, passes it to the constructor, and then runs the members injector on the new
 * object before returning it.
 */
package com.elvetra.by.domain.interactor.history;

import com.elvetra.by.domain.repository.core.IHistoryRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteHistoryUseCase_Factory implements Factory<DeleteHistoryUseCase> {
  private final MembersInjector<DeleteHistoryUseCase> deleteHistoryUseCaseMembersInjector;

  /**
   * Kept as a provider so the repository is resolved lazily, once for each use case built.
   */
  private final Provider<IHistoryRepo> historyRepoProvider;

  public DeleteHistoryUseCase_Factory(MembersInjector<DeleteHistoryUseCase> deleteHistoryUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    this.deleteHistoryUseCaseMembersInjector = deleteHistoryUseCaseMembersInjector;
    this.historyRepoProvider = historyRepoProvider;
  }

  @Override
  public DeleteHistoryUseCase get() {
    // Each call allocates a new use case, so callers that need one shared instance have to keep
    // the result themselves.
    return MembersInjectors.injectMembers(deleteHistoryUseCaseMembersInjector, new DeleteHistoryUseCase(historyRepoProvider.get()));
  }

  public static Factory<DeleteHistoryUseCase> create(MembersInjector<DeleteHistoryUseCase> deleteHistoryUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    return new DeleteHistoryUseCase_Factory(deleteHistoryUseCaseMembersInjector, historyRepoProvider);
  }
}
