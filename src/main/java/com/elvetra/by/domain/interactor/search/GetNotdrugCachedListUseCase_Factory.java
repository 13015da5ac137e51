/*
 * Creates GetNotdrugCachedListUseCase instances from search, preference and pharmacy repositories
 * obtained through providers, then runs member injection on each new instance. The factory keeps
 * no built instance, so every get() repeats the three provider calls and the construction.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNotdrugCachedListUseCase_Factory
    implements Factory<GetNotdrugCachedListUseCase> {
  /**
   * Applied to the use case after its constructor returns, never before.
   */
  private final MembersInjector<GetNotdrugCachedListUseCase>
      getNotdrugCachedListUseCaseMembersInjector;

  private final Provider<ISearchRepo> repoProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  /**
   * Keeps the injector and the three providers exactly as passed. The parameter order matches the
   * order in which get() feeds the constructor.
   */
  public GetNotdrugCachedListUseCase_Factory(
      MembersInjector<GetNotdrugCachedListUseCase>
          getNotdrugCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getNotdrugCachedListUseCaseMembersInjector =
        getNotdrugCachedListUseCaseMembersInjector;
    this.repoProvider = repoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetNotdrugCachedListUseCase get() {
    // Left-to-right evaluation calls repoProvider, then prefRepoProvider, then
    // pharmacyRepoProvider before the constructor runs. If any of them throws, no use case is
    // created.
    return MembersInjectors.injectMembers(
        getNotdrugCachedListUseCaseMembersInjector,
        new GetNotdrugCachedListUseCase(
            repoProvider.get(), prefRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  public static Factory<GetNotdrugCachedListUseCase> create(
      MembersInjector<GetNotdrugCachedListUseCase>
          getNotdrugCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetNotdrugCachedListUseCase_Factory(
        getNotdrugCachedListUseCaseMembersInjector,
        repoProvider,
        prefRepoProvider,
        pharmacyRepoProvider);
  }
}
