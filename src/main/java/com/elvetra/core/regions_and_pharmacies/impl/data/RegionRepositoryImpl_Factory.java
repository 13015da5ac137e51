/*
 * Builds RegionRepositoryImpl objects for Dagger from four providers: remote and local region data
 * sources, a region mapper and a resource provider. create() captures the providers, get()
 * resolves each one and forwards the values to newInstance, and newInstance calls the repository
 * constructor. No instance is kept here, so each get() builds a new repository.
 */
package com.elvetra.core.regions_and_pharmacies.impl.data;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.regions_and_pharmacies.impl.mapper.RegionMapper;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteRegionDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegionRepositoryImpl_Factory implements Factory<RegionRepositoryImpl> {
  private final Provider<RemoteRegionDataSource> remoteDataSourceProvider;

  private final Provider<LocalRegionDataSource> localDataSourceProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private RegionRepositoryImpl_Factory(Provider<RemoteRegionDataSource> remoteDataSourceProvider,
      Provider<LocalRegionDataSource> localDataSourceProvider,
      Provider<RegionMapper> regionMapperProvider, Provider<ResourceProvider> resourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegionRepositoryImpl get() {
    // Each call resolves all four providers again. If a provider returns a new object each time,
    // each repository gets its own copy of that dependency.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), regionMapperProvider.get(), resourceProvider.get());
  }

  public static RegionRepositoryImpl_Factory create(
      Provider<RemoteRegionDataSource> remoteDataSourceProvider,
      Provider<LocalRegionDataSource> localDataSourceProvider,
      Provider<RegionMapper> regionMapperProvider, Provider<ResourceProvider> resourceProvider) {
    return new RegionRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, regionMapperProvider, resourceProvider);
  }

  // Can be used without providers when the dependencies are already built. The parameter order
  // follows the repository constructor.
  public static RegionRepositoryImpl newInstance(RemoteRegionDataSource remoteDataSource,
      LocalRegionDataSource localDataSource, RegionMapper regionMapper,
      ResourceProvider resourceProvider) {
    return new RegionRepositoryImpl(remoteDataSource, localDataSource, regionMapper, resourceProvider);
  }
}
