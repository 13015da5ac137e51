/*
 * Wires SearchDrugsRepositoryImpl for dependency injection from eight providers: the local region,
 * search, pharmacy and account data sources, the remote search data source, and three mappers for
 * drug results, search status and non-drug results. create() only stores the providers. get()
 * resolves every provider and hands the results to newInstance, which forwards them unchanged to
 * the repository constructor. The constructor, get() and newInstance all list the dependencies in
 * the order the repository constructor sets, starting with the region source and ending with the
 * account source. No repository is cached, so each get() returns a new one.
 */
package com.elvetra.feature.search.impl.data.repository;

import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalPharmacyDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.local.LocalSearchDataSource;
import com.elvetra.datasource.api.remote.RemoteSearchDataSource;
import com.elvetra.feature.search.impl.data.mapper.SearchDrugDataModelMapper;
import com.elvetra.feature.search.impl.data.mapper.SearchDrugsStatusMapper;
import com.elvetra.feature.search.impl.data.mapper.SearchNotDrugDataModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDrugsRepositoryImpl_Factory implements Factory<SearchDrugsRepositoryImpl> {
  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  private final Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider;

  private final Provider<LocalSearchDataSource> localSearchDataSourceProvider;

  /**
   * Supplies the SearchDrugDataModelMapper; newInstance receives it as the fourth argument, under
   * the name searchDrugDataModelMapper.
   */
  private final Provider<SearchDrugDataModelMapper> searchDrugDtoMapperProvider;

  private final Provider<SearchDrugsStatusMapper> searchDrugsStatusMapperProvider;

  private final Provider<SearchNotDrugDataModelMapper> searchNotDrugDataModelMapperProvider;

  private final Provider<LocalPharmacyDataSource> localPharmacyDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  /**
   * This constructor is private, so instances come only from create(); each provider is kept as
   * given and none is resolved until get().
   */
  private SearchDrugsRepositoryImpl_Factory(
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider,
      Provider<LocalSearchDataSource> localSearchDataSourceProvider,
      Provider<SearchDrugDataModelMapper> searchDrugDtoMapperProvider,
      Provider<SearchDrugsStatusMapper> searchDrugsStatusMapperProvider,
      Provider<SearchNotDrugDataModelMapper> searchNotDrugDataModelMapperProvider,
      Provider<LocalPharmacyDataSource> localPharmacyDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
    this.remoteSearchDataSourceProvider = remoteSearchDataSourceProvider;
    this.localSearchDataSourceProvider = localSearchDataSourceProvider;
    this.searchDrugDtoMapperProvider = searchDrugDtoMapperProvider;
    this.searchDrugsStatusMapperProvider = searchDrugsStatusMapperProvider;
    this.searchNotDrugDataModelMapperProvider = searchNotDrugDataModelMapperProvider;
    this.localPharmacyDataSourceProvider = localPharmacyDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
  }

  @Override
  public SearchDrugsRepositoryImpl get() {
    // All eight providers are queried on every call, so any scoping of the data sources or mappers
    // is decided by the providers themselves, not by this factory.
    return newInstance(
        localRegionDataSourceProvider.get(),
        remoteSearchDataSourceProvider.get(),
        localSearchDataSourceProvider.get(),
        searchDrugDtoMapperProvider.get(),
        searchDrugsStatusMapperProvider.get(),
        searchNotDrugDataModelMapperProvider.get(),
        localPharmacyDataSourceProvider.get(),
        localAccountDataSourceProvider.get());
  }

  /**
   * This method only wraps the providers and resolves nothing, so a provider failure appears
   * later, at the first get().
   */
  public static SearchDrugsRepositoryImpl_Factory create(
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider,
      Provider<LocalSearchDataSource> localSearchDataSourceProvider,
      Provider<SearchDrugDataModelMapper> searchDrugDtoMapperProvider,
      Provider<SearchDrugsStatusMapper> searchDrugsStatusMapperProvider,
      Provider<SearchNotDrugDataModelMapper> searchNotDrugDataModelMapperProvider,
      Provider<LocalPharmacyDataSource> localPharmacyDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    return new SearchDrugsRepositoryImpl_Factory(
        localRegionDataSourceProvider,
        remoteSearchDataSourceProvider,
        localSearchDataSourceProvider,
        searchDrugDtoMapperProvider,
        searchDrugsStatusMapperProvider,
        searchNotDrugDataModelMapperProvider,
        localPharmacyDataSourceProvider,
        localAccountDataSourceProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build the repository here without
   * providers; the body passes them straight to the constructor in the same order.
   */
  public static SearchDrugsRepositoryImpl newInstance(LocalRegionDataSource localRegionDataSource,
      RemoteSearchDataSource remoteSearchDataSource, LocalSearchDataSource localSearchDataSource,
      SearchDrugDataModelMapper searchDrugDataModelMapper,
      SearchDrugsStatusMapper searchDrugsStatusMapper,
      SearchNotDrugDataModelMapper searchNotDrugDataModelMapper,
      LocalPharmacyDataSource localPharmacyDataSource,
      LocalAccountDataSource localAccountDataSource) {
    return new SearchDrugsRepositoryImpl(localRegionDataSource, remoteSearchDataSource, localSearchDataSource, searchDrugDataModelMapper, searchDrugsStatusMapper, searchNotDrugDataModelMapper, localPharmacyDataSource, localAccountDataSource);
  }
}
