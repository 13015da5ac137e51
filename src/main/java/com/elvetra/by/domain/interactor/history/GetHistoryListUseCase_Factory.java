/*
 * Supplies GetHistoryListUseCase objects. Each get() call performs constructor injection with an
 * IHistoryRepo taken from a provider, then member injection, and returns the resulting new
 * instance.
 */
package com.elvetra.by.domain.interactor.history;

import com.elvetra.by.domain.repository.core.IHistoryRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHistoryListUseCase_Factory implements Factory<GetHistoryListUseCase> {
  /**
   * Applied to every instance built by get(), after its constructor has run with the repository.
   */
  private final MembersInjector<GetHistoryListUseCase> getHistoryListUseCaseMembersInjector;

  private final Provider<IHistoryRepo> historyRepoProvider;

  public GetHistoryListUseCase_Factory(MembersInjector<GetHistoryListUseCase> getHistoryListUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    this.getHistoryListUseCaseMembersInjector = getHistoryListUseCaseMembersInjector;
    this.historyRepoProvider = historyRepoProvider;
  }

  @Override
  public GetHistoryListUseCase get() {
    // The provider call and the construction both happen on each get() call, so no state carries
    // over between returned use cases through this factory.
    return MembersInjectors.injectMembers(getHistoryListUseCaseMembersInjector, new GetHistoryListUseCase(historyRepoProvider.get()));
  }

  public static Factory<GetHistoryListUseCase> create(MembersInjector<GetHistoryListUseCase> getHistoryListUseCaseMembersInjector, Provider<IHistoryRepo> historyRepoProvider) {
    return new GetHistoryListUseCase_Factory(getHistoryListUseCaseMembersInjector, historyRepoProvider);
  }
}
