/*
 * Builds GetFoundPharmacyCachedListUseCase from three repositories (search, preferences and
 * pharmacy), each drawn from its own provider when get() runs. The constructed object goes through
 * the members injector, and that same object is returned. create() gives the same construction as
 * the public constructor.
 */
package com.elvetra.by.domain.interactor.search;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFoundPharmacyCachedListUseCase_Factory
    implements Factory<GetFoundPharmacyCachedListUseCase> {
  private final MembersInjector<GetFoundPharmacyCachedListUseCase>
      getFoundPharmacyCachedListUseCaseMembersInjector;

  /**
   * Supplies the ISearchRepo that becomes the first constructor argument.
   */
  private final Provider<ISearchRepo> repoProvider;

  /**
   * Supplies the IPrefRepo used as the second constructor argument.
   */
  private final Provider<IPrefRepo> prefRepoProvider;

  /**
   * Supplies the IPharmacyRepo used as the third constructor argument.
   */
  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public GetFoundPharmacyCachedListUseCase_Factory(
      MembersInjector<GetFoundPharmacyCachedListUseCase>
          getFoundPharmacyCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getFoundPharmacyCachedListUseCaseMembersInjector =
        getFoundPharmacyCachedListUseCaseMembersInjector;
    this.repoProvider = repoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetFoundPharmacyCachedListUseCase get() {
    // Providers are called in the order search, preferences, pharmacy. Each argument type is
    // distinct, so the compiler rejects any mix-up in their order.
    return MembersInjectors.injectMembers(
        getFoundPharmacyCachedListUseCaseMembersInjector,
        new GetFoundPharmacyCachedListUseCase(
            repoProvider.get(), prefRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  public static Factory<GetFoundPharmacyCachedListUseCase> create(
      MembersInjector<GetFoundPharmacyCachedListUseCase>
          getFoundPharmacyCachedListUseCaseMembersInjector,
      Provider<ISearchRepo> repoProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetFoundPharmacyCachedListUseCase_Factory(
        getFoundPharmacyCachedListUseCaseMembersInjector,
        repoProvider,
        prefRepoProvider,
        pharmacyRepoProvider);
  }
}
