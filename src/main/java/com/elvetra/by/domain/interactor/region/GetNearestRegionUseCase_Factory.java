/*
 * Creates GetNearestRegionUseCase objects from two repository providers, one for regions and one
 * for pharmacies, and then runs member injection on the result. create() and the public
 * constructor build the same factory. Each get() produces a new use case.
 */
package com.elvetra.by.domain.interactor.region;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IRegionRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNearestRegionUseCase_Factory
    implements Factory<GetNearestRegionUseCase> {
  private final MembersInjector<GetNearestRegionUseCase>
      getNearestRegionUseCaseMembersInjector;

  private final Provider<IRegionRepo> regionRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public GetNearestRegionUseCase_Factory(
      MembersInjector<GetNearestRegionUseCase> getNearestRegionUseCaseMembersInjector,
      Provider<IRegionRepo> regionRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getNearestRegionUseCaseMembersInjector =
        getNearestRegionUseCaseMembersInjector;
    this.regionRepoProvider = regionRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetNearestRegionUseCase get() {
    // Java evaluates arguments left to right, so the region repo provider is called before the
    // pharmacy repo provider. The two parameter types differ, so passing them in the wrong order
    // would not compile.
    return MembersInjectors.injectMembers(
        getNearestRegionUseCaseMembersInjector,
        new GetNearestRegionUseCase(
            regionRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  public static Factory<GetNearestRegionUseCase> create(
      MembersInjector<GetNearestRegionUseCase> getNearestRegionUseCaseMembersInjector,
      Provider<IRegionRepo> regionRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetNearestRegionUseCase_Factory(
        getNearestRegionUseCaseMembersInjector,
        regionRepoProvider,
        pharmacyRepoProvider);
  }
}
