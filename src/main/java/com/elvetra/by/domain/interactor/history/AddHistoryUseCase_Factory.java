/*
 * Provides AddHistoryUseCase by constructing it with an IHistoryRepo from a provider and then
 * applying member injection. Every get() call returns a new object.
 */
package com.elvetra.by.domain.interactor.history;

import com.elvetra.by.domain.repository.core.IHistoryRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddHistoryUseCase_Factory implements Factory<AddHistoryUseCase> {
  private final MembersInjector<AddHistoryUseCase> addHistoryUseCaseMembersInjector;

  /**
   * Queried once per get() call, so the use case receives whatever repository the provider hands
   * out at that moment.
   */
  private final Provider<IHistoryRepo> historyRepoProvider;

  public AddHistoryUseCase_Factory(MembersInjector<AddHistoryUseCase> addHistoryUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    this.addHistoryUseCaseMembersInjector = addHistoryUseCaseMembersInjector;
    this.historyRepoProvider = historyRepoProvider;
  }

  @Override
  public AddHistoryUseCase get() {
    // injectMembers returns the instance it was given, so this line yields the constructed use
    // case after injection.
    return MembersInjectors.injectMembers(addHistoryUseCaseMembersInjector, new AddHistoryUseCase(historyRepoProvider.get()));
  }

  public static Factory<AddHistoryUseCase> create(MembersInjector<AddHistoryUseCase> addHistoryUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    return new AddHistoryUseCase_Factory(addHistoryUseCaseMembersInjector, historyRepoProvider);
  }
}
