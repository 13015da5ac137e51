/*
 * Produces GetRegionCountUseCase instances: get() pulls an IRegionRepo from its provider, builds
 * the use case with it and passes the object through the members injector.
 */
package com.elvetra.by.domain.interactor.region;

import com.elvetra.by.domain.repository.core.IRegionRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRegionCountUseCase_Factory
    implements Factory<GetRegionCountUseCase> {
  private final MembersInjector<GetRegionCountUseCase>
      getRegionCountUseCaseMembersInjector;

  private final Provider<IRegionRepo> regionRepoProvider;

  public GetRegionCountUseCase_Factory(
      MembersInjector<GetRegionCountUseCase> getRegionCountUseCaseMembersInjector,
      Provider<IRegionRepo> regionRepoProvider) {
    this.getRegionCountUseCaseMembersInjector =
        getRegionCountUseCaseMembersInjector;
    this.regionRepoProvider = regionRepoProvider;
  }

  @Override
  public GetRegionCountUseCase get() {
    // No instance is cached between calls, so two get() calls yield two use case objects and two
    // calls to the region repo provider.
    return MembersInjectors.injectMembers(
        getRegionCountUseCaseMembersInjector,
        new GetRegionCountUseCase(regionRepoProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory; it does no work beyond
   * calling the constructor.
   */
  public static Factory<GetRegionCountUseCase> create(
      MembersInjector<GetRegionCountUseCase> getRegionCountUseCaseMembersInjector,
      Provider<IRegionRepo> regionRepoProvider) {
    return new GetRegionCountUseCase_Factory(
        getRegionCountUseCaseMembersInjector, regionRepoProvider);
  }
}
