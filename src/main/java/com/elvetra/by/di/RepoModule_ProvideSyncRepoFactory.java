/*
 * Supplies an ISyncRepo by fetching the API service, the region and pharmacy mappers and the
 * preference repository from their providers, then calling RepoModule.provideSyncRepo with them.
 * Every get() repeats the whole lookup and module call, so nothing is shared between calls unless
 * the providers themselves share it.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.api.IApiService;
import com.elvetra.by.data.mapper.PharmacyMapper;
import com.elvetra.by.data.mapper.RegionMapper;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.domain.repository.core.ISyncRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideSyncRepoFactory implements Factory<ISyncRepo> {
  /**
   * Module that turns the four dependencies into the sync repository.
   */
  private final RepoModule module;

  private final Provider<IApiService> serviceProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<PharmacyMapper> pharmacyMapperProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  /**
   * Nothing is validated here; a null provider fails only when get() dereferences it.
   */
  public RepoModule_ProvideSyncRepoFactory(RepoModule module, Provider<IApiService> serviceProvider,
      Provider<RegionMapper> regionMapperProvider, Provider<PharmacyMapper> pharmacyMapperProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.pharmacyMapperProvider = pharmacyMapperProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public ISyncRepo get() {
    // The four providers are queried left to right before the module runs. A null return from
    // provideSyncRepo becomes a NullPointerException carrying this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideSyncRepo(serviceProvider.get(), regionMapperProvider.get(), pharmacyMapperProvider.get(), prefRepoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returned as a Factory.
   */
  public static Factory<ISyncRepo> create(RepoModule module,
      Provider<IApiService> serviceProvider, Provider<RegionMapper> regionMapperProvider,
      Provider<PharmacyMapper> pharmacyMapperProvider, Provider<IPrefRepo> prefRepoProvider) {
    return new RepoModule_ProvideSyncRepoFactory(module, serviceProvider, regionMapperProvider, pharmacyMapperProvider, prefRepoProvider);
  }
}
