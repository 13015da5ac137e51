/*
 * Builds MultiDrugSearchRepositoryImpl for Dagger from three data sources: a remote multi-drug
 * search source plus local account and local region sources. create() only stores the three
 * providers, and nothing is resolved until get() runs. Each get() resolves them in constructor
 * order and passes the results to newInstance(), which callers holding the sources can also use
 * directly.
 */
package com.elvetra.feature.multi_drug_search.impl.core;

import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiDrugSearchRepositoryImpl_Factory implements Factory<MultiDrugSearchRepositoryImpl> {
  private final Provider<RemoteMultiDrugSearchDataSource> remoteMultiDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  private MultiDrugSearchRepositoryImpl_Factory(
      Provider<RemoteMultiDrugSearchDataSource> remoteMultiDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider) {
    this.remoteMultiDataSourceProvider = remoteMultiDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
  }

  @Override
  public MultiDrugSearchRepositoryImpl get() {
    // Resolves remote, account and region on every call; this factory keeps no repository, so any
    // reuse rests on how the providers and the component scope it.
    return newInstance(remoteMultiDataSourceProvider.get(), localAccountDataSourceProvider.get(), localRegionDataSourceProvider.get());
  }

  public static MultiDrugSearchRepositoryImpl_Factory create(
      Provider<RemoteMultiDrugSearchDataSource> remoteMultiDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider) {
    return new MultiDrugSearchRepositoryImpl_Factory(remoteMultiDataSourceProvider, localAccountDataSourceProvider, localRegionDataSourceProvider);
  }

  /**
   * Static path for callers that already hold the three data sources and need no provider lookup.
   */
  public static MultiDrugSearchRepositoryImpl newInstance(
      RemoteMultiDrugSearchDataSource remoteMultiDataSource,
      LocalAccountDataSource localAccountDataSource, LocalRegionDataSource localRegionDataSource) {
    return new MultiDrugSearchRepositoryImpl(remoteMultiDataSource, localAccountDataSource, localRegionDataSource);
  }
}
