/*
 * Supplies SynchronizeUseCaseImpl objects to Dagger from four providers: the progress repository,
 * the region and pharmacy repositories, and the authorization repository. create stores the
 * providers, and get asks each one for a value at call time. It passes them to newInstance, which
 * forwards them to the constructor in the same order. newInstance can also be called directly with
 * ready objects, skipping the providers.
 */
package com.elvetra.feature.sync.impl.domain.usecase;

import com.elvetra.common.api.repository.AuthorizationRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizeUseCaseImpl_Factory implements Factory<SynchronizeUseCaseImpl> {
  private final Provider<SynchronizeProgressRepository> repositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * The constructor is private, so only create builds the factory; it keeps the four providers as
   * given, without checks.
   */
  private SynchronizeUseCaseImpl_Factory(
      Provider<SynchronizeProgressRepository> repositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public SynchronizeUseCaseImpl get() {
    // The providers are resolved left to right on every get, so each call builds a new use case
    // from whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), regionRepositoryProvider.get(), pharmaciesRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  public static SynchronizeUseCaseImpl_Factory create(
      Provider<SynchronizeProgressRepository> repositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new SynchronizeUseCaseImpl_Factory(repositoryProvider, regionRepositoryProvider, pharmaciesRepositoryProvider, authorizationRepositoryProvider);
  }

  public static SynchronizeUseCaseImpl newInstance(SynchronizeProgressRepository repository,
      RegionRepository regionRepository, PharmaciesRepository pharmaciesRepository,
      AuthorizationRepository authorizationRepository) {
    // The argument order must match the constructor's parameter order: progress repository,
    // regions, pharmacies, authorization.
    return new SynchronizeUseCaseImpl(repository, regionRepository, pharmaciesRepository, authorizationRepository);
  }
}
