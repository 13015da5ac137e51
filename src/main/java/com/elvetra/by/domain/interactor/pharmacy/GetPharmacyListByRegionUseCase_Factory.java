/*
 * Supplies GetPharmacyListByRegionUseCase objects through Dagger's Factory interface. It combines
 * constructor injection of one IPharmacyRepo with member injection of the finished object.
 */
package com.elvetra.by.domain.interactor.pharmacy;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPharmacyListByRegionUseCase_Factory
    implements Factory<GetPharmacyListByRegionUseCase> {
  private final MembersInjector<GetPharmacyListByRegionUseCase>
      getPharmacyListByRegionUseCaseMembersInjector;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  /**
   * Arguments are stored as given, with no null checks, so a missing provider or injector shows up
   * only when get() is first called.
   */
  public GetPharmacyListByRegionUseCase_Factory(
      MembersInjector<GetPharmacyListByRegionUseCase>
          getPharmacyListByRegionUseCaseMembersInjector,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getPharmacyListByRegionUseCaseMembersInjector =
        getPharmacyListByRegionUseCaseMembersInjector;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetPharmacyListByRegionUseCase get() {
    // The repository is fetched as part of the constructor call, so the provider runs before the
    // use case exists. The object that was constructed is the same one get() returns after
    // injection.
    return MembersInjectors.injectMembers(
        getPharmacyListByRegionUseCaseMembersInjector,
        new GetPharmacyListByRegionUseCase(pharmacyRepoProvider.get()));
  }

  public static Factory<GetPharmacyListByRegionUseCase> create(
      MembersInjector<GetPharmacyListByRegionUseCase>
          getPharmacyListByRegionUseCaseMembersInjector,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetPharmacyListByRegionUseCase_Factory(
        getPharmacyListByRegionUseCaseMembersInjector, pharmacyRepoProvider);
  }
}
