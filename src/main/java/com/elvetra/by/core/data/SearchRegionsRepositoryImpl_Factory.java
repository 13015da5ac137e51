/*
 * Creates SearchRegionsRepositoryImpl objects from a local region data source and a local search
 * data source. create keeps one Dagger Provider for each. get asks both providers for a value on
 * every call and passes them to newInstance, which invokes the constructor in region-then-search
 * order.
 */
package com.elvetra.by.core.data;

import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.local.LocalSearchDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRegionsRepositoryImpl_Factory implements Factory<SearchRegionsRepositoryImpl> {
  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  private final Provider<LocalSearchDataSource> localSearchDataSourceProvider;

  private SearchRegionsRepositoryImpl_Factory(
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<LocalSearchDataSource> localSearchDataSourceProvider) {
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
    this.localSearchDataSourceProvider = localSearchDataSourceProvider;
  }

  @Override
  public SearchRegionsRepositoryImpl get() {
    // Nothing is cached here, so each get yields a new repository. The two data sources are shared
    // between repositories only if their providers return the same objects.
    return newInstance(localRegionDataSourceProvider.get(), localSearchDataSourceProvider.get());
  }

  public static SearchRegionsRepositoryImpl_Factory create(
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<LocalSearchDataSource> localSearchDataSourceProvider) {
    return new SearchRegionsRepositoryImpl_Factory(localRegionDataSourceProvider, localSearchDataSourceProvider);
  }

  public static SearchRegionsRepositoryImpl newInstance(
      LocalRegionDataSource localRegionDataSource,
      LocalSearchDataSource localSearchDataSource) {
    return new SearchRegionsRepositoryImpl(localRegionDataSource, localSearchDataSource);
  }
}
