/*
 * Constructs GetRegionListUseCase with a region repository and a pharmacy repository, each taken
 * from its provider. It then applies member injection to the finished object before returning it.
 */
package com.elvetra.by.domain.interactor.region;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IRegionRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRegionListUseCase_Factory
    implements Factory<GetRegionListUseCase> {
  private final MembersInjector<GetRegionListUseCase>
      getRegionListUseCaseMembersInjector;

  private final Provider<IRegionRepo> regionRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  /**
   * The dependencies are kept as providers rather than resolved values, so nothing is fetched
   * until get() runs.
   */
  public GetRegionListUseCase_Factory(
      MembersInjector<GetRegionListUseCase> getRegionListUseCaseMembersInjector,
      Provider<IRegionRepo> regionRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.getRegionListUseCaseMembersInjector = getRegionListUseCaseMembersInjector;
    this.regionRepoProvider = regionRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public GetRegionListUseCase get() {
    // Following Java's left-to-right argument order, the region repo is requested first, then the
    // pharmacy repo. The members injector sees the object only after its constructor has finished.
    return MembersInjectors.injectMembers(
        getRegionListUseCaseMembersInjector,
        new GetRegionListUseCase(regionRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  public static Factory<GetRegionListUseCase> create(
      MembersInjector<GetRegionListUseCase> getRegionListUseCaseMembersInjector,
      Provider<IRegionRepo> regionRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new GetRegionListUseCase_Factory(
        getRegionListUseCaseMembersInjector, regionRepoProvider, pharmacyRepoProvider);
  }
}
