/*
 * Supplies GetFoundDrugCachedListUseCase objects: get() resolves one ISearchRepo, constructs the
 * use case with it and runs member injection on the new object.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFoundDrugCachedListUseCase_Factory
    implements Factory<GetFoundDrugCachedListUseCase> {
  private final MembersInjector<GetFoundDrugCachedListUseCase>
      getFoundDrugCachedListUseCaseMembersInjector;

  /**
   * Provides the ISearchRepo passed as the use case's only constructor argument.
   */
  private final Provider<ISearchRepo> repoProvider;

  /**
   * Stores both arguments unchanged; no validation happens here.
   */
  public GetFoundDrugCachedListUseCase_Factory(
      MembersInjector<GetFoundDrugCachedListUseCase>
          getFoundDrugCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider) {
    this.getFoundDrugCachedListUseCaseMembersInjector =
        getFoundDrugCachedListUseCaseMembersInjector;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetFoundDrugCachedListUseCase get() {
    // A new use case is built on every call, so state held in one instance is not shared with the
    // next one this factory returns.
    return MembersInjectors.injectMembers(
        getFoundDrugCachedListUseCaseMembersInjector,
        new GetFoundDrugCachedListUseCase(repoProvider.get()));
  }

  public static Factory<GetFoundDrugCachedListUseCase> create(
      MembersInjector<GetFoundDrugCachedListUseCase>
          getFoundDrugCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider) {
    return new GetFoundDrugCachedListUseCase_Factory(
        getFoundDrugCachedListUseCaseMembersInjector, repoProvider);
  }
}
