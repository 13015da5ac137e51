/*
 * Supplies SynchronizeUseCase instances for Dagger by pulling sync, region and pharmacy
 * repositories from three providers and passing them, in that order, to the constructor. The
 * members injector is then applied to the result. The static create() is a plain wrapper around
 * the constructor, and no dependency is fetched until get() runs.
 */
package com.elvetra.by.domain.interactor.sync;

import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IRegionRepo;
import com.elvetra.by.domain.repository.core.ISyncRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SynchronizeUseCase_Factory implements Factory<SynchronizeUseCase> {
  private final MembersInjector<SynchronizeUseCase> synchronizeUseCaseMembersInjector;

  private final Provider<ISyncRepo> syncRepoProvider;

  private final Provider<IRegionRepo> regionRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  public SynchronizeUseCase_Factory(
      MembersInjector<SynchronizeUseCase> synchronizeUseCaseMembersInjector,
      Provider<ISyncRepo> syncRepoProvider,
      Provider<IRegionRepo> regionRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    this.synchronizeUseCaseMembersInjector = synchronizeUseCaseMembersInjector;
    this.syncRepoProvider = syncRepoProvider;
    this.regionRepoProvider = regionRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
  }

  @Override
  public SynchronizeUseCase get() {
    // Every call builds a new SynchronizeUseCase. If any provider throws, no object is built and
    // nothing is injected, because injection starts only after all three constructor arguments are
    // obtained.
    return MembersInjectors.injectMembers(
        synchronizeUseCaseMembersInjector,
        new SynchronizeUseCase(
            syncRepoProvider.get(), regionRepoProvider.get(), pharmacyRepoProvider.get()));
  }

  public static Factory<SynchronizeUseCase> create(
      MembersInjector<SynchronizeUseCase> synchronizeUseCaseMembersInjector,
      Provider<ISyncRepo> syncRepoProvider,
      Provider<IRegionRepo> regionRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider) {
    return new SynchronizeUseCase_Factory(
        synchronizeUseCaseMembersInjector, syncRepoProvider, regionRepoProvider, pharmacyRepoProvider);
  }
}
