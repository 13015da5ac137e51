/*
 * Produces SearchNoDrugsRepositoryImpl for dependency injection from five providers: the remote
 * and local search data sources, the non-drug result mapper, and the local pharmacy and region
 * data sources. create() only records the providers. get() resolves each one and passes the
 * results to newInstance, which calls the repository constructor in the same order. Unlike the
 * drug search factory, this one involves no account data source and no drug or status mapper. A
 * new repository is built on each get().
 */
package com.elvetra.feature.search.impl.data.repository;

import com.elvetra.datasource.api.local.LocalPharmacyDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.local.LocalSearchDataSource;
import com.elvetra.datasource.api.remote.RemoteSearchDataSource;
import com.elvetra.feature.search.impl.data.mapper.SearchNotDrugDataModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchNoDrugsRepositoryImpl_Factory implements Factory<SearchNoDrugsRepositoryImpl> {
  private final Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider;

  private final Provider<LocalSearchDataSource> localSearchDataSourceProvider;

  private final Provider<SearchNotDrugDataModelMapper> searchNotDrugDataModelMapperProvider;

  private final Provider<LocalPharmacyDataSource> localPharmacyDataSourceProvider;

  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  /**
   * This constructor is reachable only through create(); the providers are stored without being
   * called.
   */
  private SearchNoDrugsRepositoryImpl_Factory(
      Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider,
      Provider<LocalSearchDataSource> localSearchDataSourceProvider,
      Provider<SearchNotDrugDataModelMapper> searchNotDrugDataModelMapperProvider,
      Provider<LocalPharmacyDataSource> localPharmacyDataSourceProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider) {
    this.remoteSearchDataSourceProvider = remoteSearchDataSourceProvider;
    this.localSearchDataSourceProvider = localSearchDataSourceProvider;
    this.searchNotDrugDataModelMapperProvider = searchNotDrugDataModelMapperProvider;
    this.localPharmacyDataSourceProvider = localPharmacyDataSourceProvider;
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
  }

  @Override
  public SearchNoDrugsRepositoryImpl get() {
    // Providers are resolved at this moment on every call, so the repository receives whatever
    // instances the bindings supply now, whether shared or new.
    return newInstance(
        remoteSearchDataSourceProvider.get(),
        localSearchDataSourceProvider.get(),
        searchNotDrugDataModelMapperProvider.get(),
        localPharmacyDataSourceProvider.get(),
        localRegionDataSourceProvider.get());
  }

  /**
   * This returns a new factory each time, unlike the mapper factories without dependencies, which
   * hand back one shared instance.
   */
  public static SearchNoDrugsRepositoryImpl_Factory create(
      Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider,
      Provider<LocalSearchDataSource> localSearchDataSourceProvider,
      Provider<SearchNotDrugDataModelMapper> searchNotDrugDataModelMapperProvider,
      Provider<LocalPharmacyDataSource> localPharmacyDataSourceProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider) {
    return new SearchNoDrugsRepositoryImpl_Factory(
        remoteSearchDataSourceProvider,
        localSearchDataSourceProvider,
        searchNotDrugDataModelMapperProvider,
        localPharmacyDataSourceProvider,
        localRegionDataSourceProvider);
  }

  /**
   * Makes a plain constructor call with already resolved dependencies, in the fixed order: remote
   * source, local search source, mapper, pharmacy source, region source.
   */
  public static SearchNoDrugsRepositoryImpl newInstance(
      RemoteSearchDataSource remoteSearchDataSource,
      LocalSearchDataSource localSearchDataSource,
      SearchNotDrugDataModelMapper searchNotDrugDataModelMapper,
      LocalPharmacyDataSource localPharmacyDataSource,
      LocalRegionDataSource localRegionDataSource) {
    return new SearchNoDrugsRepositoryImpl(remoteSearchDataSource, localSearchDataSource, searchNotDrugDataModelMapper, localPharmacyDataSource, localRegionDataSource);
  }
}
