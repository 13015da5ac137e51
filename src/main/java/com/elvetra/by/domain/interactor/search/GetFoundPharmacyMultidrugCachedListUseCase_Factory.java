/*
 * Produces GetFoundPharmacyMultidrugCachedListUseCase objects from an ISearchRepo, an IPrefRepo
 * and an IPharmacyRepo. get() reads each provider once and passes the three results to the
 * constructor in that order. It then runs member injection on the object before returning it. The
 * factory holds only the providers and the injector, never a built use case.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFoundPharmacyMultidrugCachedListUseCase_Factory
    implements Factory<GetFoundPharmacyMultidrugCachedListUseCase> {
  private final MembersInjector<GetFoundPharmacyMultidrugCachedListUseCase>
      getFoundPharmacyMultidrugCachedListUseCaseMembersInjector;

  private final Provider<ISearchRepo> repoProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  /**
   * All four arguments are saved without checks, so a null provider surfaces as an exception at
   * the first get() call rather than here.
   */
  public GetFoundPharmacyMultidrugCachedListUseCase_Factory(
      MembersInjector<GetFoundPharmacyMultidrugCachedListUseCase>
          getFoundPharmacyMultidrugCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getFoundPharmacyMultidrugCachedListUseCaseMembersInjector =
        getFoundPharmacyMultidrugCachedListUseCaseMembersInjector;
    this.repoProvider = repoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetFoundPharmacyMultidrugCachedListUseCase get() {
    // Construction finishes before injectMembers runs, so nothing the injector sets is visible to
    // the constructor. Each call gives a distinct instance.
    return MembersInjectors.injectMembers(
        getFoundPharmacyMultidrugCachedListUseCaseMembersInjector,
        new GetFoundPharmacyMultidrugCachedListUseCase(
            repoProvider.get(), prefRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static Factory<GetFoundPharmacyMultidrugCachedListUseCase> create(
      MembersInjector<GetFoundPharmacyMultidrugCachedListUseCase>
          getFoundPharmacyMultidrugCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetFoundPharmacyMultidrugCachedListUseCase_Factory(
        getFoundPharmacyMultidrugCachedListUseCaseMembersInjector,
        repoProvider,
        prefRepoProvider,
        pharmacyRepoProvider);
  }
}
