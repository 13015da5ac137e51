/*
 * Hands out ClearHistoryUseCase objects. Each one is constructed around an IHistoryRepo obtained
 * from a provider and then completed by the members injector. There is no caching between calls.
 */
package com.elvetra.by.domain.interactor.history;

import com.elvetra.by.domain.repository.core.IHistoryRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearHistoryUseCase_Factory implements Factory<ClearHistoryUseCase> {
  /**
   * Runs after construction, so any members it sets are not yet available while
   * ClearHistoryUseCase's constructor runs.
   */
  private final MembersInjector<ClearHistoryUseCase> clearHistoryUseCaseMembersInjector;

  private final Provider<IHistoryRepo> historyRepoProvider;

  public ClearHistoryUseCase_Factory(MembersInjector<ClearHistoryUseCase> clearHistoryUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    this.clearHistoryUseCaseMembersInjector = clearHistoryUseCaseMembersInjector;
    this.historyRepoProvider = historyRepoProvider;
  }

  @Override
  public ClearHistoryUseCase get() {
    return MembersInjectors.injectMembers(clearHistoryUseCaseMembersInjector, new ClearHistoryUseCase(historyRepoProvider.get()));
  }

  public static Factory<ClearHistoryUseCase> create(MembersInjector<ClearHistoryUseCase> clearHistoryUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    // Convenience factory method equivalent to calling the public constructor with the same two
    // arguments.
    return new ClearHistoryUseCase_Factory(clearHistoryUseCaseMembersInjector, historyRepoProvider);
  }
}
