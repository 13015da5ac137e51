/*
 * Produces PharmacyAssortViewModelFactory instances from five Providers: a repository, a resource
 * provider, a pharmacy id, a view-model mapper and a pharmacies repository. get draws fresh values
 * from all five and hands them to newInstance. Code that already holds the values can call
 * newInstance directly.
 */
package com.elvetra.by.features.pharmacyassort.presentation;

import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepository;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PharmacyAssortViewModelFactory_Factory implements Factory<PharmacyAssortViewModelFactory> {
  private final Provider<PharmacyAssortRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies a boxed Integer that newInstance takes as an int, so a null from this provider causes
   * a NullPointerException during unboxing in get.
   */
  private final Provider<Integer> pharmacyIdProvider;

  private final Provider<PharmacyAssortViewModelMapper> mapperProvider;

  private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

  private PharmacyAssortViewModelFactory_Factory(
      Provider<PharmacyAssortRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Integer> pharmacyIdProvider,
      Provider<PharmacyAssortViewModelMapper> mapperProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.pharmacyIdProvider = pharmacyIdProvider;
    this.mapperProvider = mapperProvider;
    this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
  }

  @Override
  public PharmacyAssortViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, and each call builds a new factory object.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), pharmacyIdProvider.get(), mapperProvider.get(), pharmaciesRepositoryProvider.get());
  }

  /**
   * The only way to construct this class, because the constructor is private.
   */
  public static PharmacyAssortViewModelFactory_Factory create(
      Provider<PharmacyAssortRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Integer> pharmacyIdProvider,
      Provider<PharmacyAssortViewModelMapper> mapperProvider,
      Provider<PharmaciesRepository> pharmaciesRepositoryProvider) {
    return new PharmacyAssortViewModelFactory_Factory(repositoryProvider, resourceProvider, pharmacyIdProvider, mapperProvider, pharmaciesRepositoryProvider);
  }

  public static PharmacyAssortViewModelFactory newInstance(PharmacyAssortRepository repository,
      ResourceProvider resourceProvider, int pharmacyId, PharmacyAssortViewModelMapper mapper,
      PharmaciesRepository pharmaciesRepository) {
    return new PharmacyAssortViewModelFactory(repository, resourceProvider, pharmacyId, mapper, pharmaciesRepository);
  }
}
