/*
 * Constructs DrugInfoRepositoryImpl instances for Dagger from a remote data source, a local data
 * source and a mapper. create captures the three providers without resolving them. Each get call
 * pulls one value from each provider, in remote, local, mapper order, and passes them to
 * newInstance, which calls the repository constructor. Nothing here caches the result, so each get
 * call constructs a new repository.
 */
package com.elvetra.feature.drug_pharmacies.impl.data;

import com.elvetra.datasource.api.local.LocalDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.feature.drug_pharmacies.impl.data.mapper.DrugInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugInfoRepositoryImpl_Factory implements Factory<DrugInfoRepositoryImpl> {
  private final Provider<RemoteDrugInfoDataSource> remoteDrugInfoDataSourceProvider;

  private final Provider<LocalDrugInfoDataSource> localDrugInfoDataSourceProvider;

  private final Provider<DrugInfoMapper> drugInfoMapperProvider;

  private DrugInfoRepositoryImpl_Factory(
      Provider<RemoteDrugInfoDataSource> remoteDrugInfoDataSourceProvider,
      Provider<LocalDrugInfoDataSource> localDrugInfoDataSourceProvider,
      Provider<DrugInfoMapper> drugInfoMapperProvider) {
    this.remoteDrugInfoDataSourceProvider = remoteDrugInfoDataSourceProvider;
    this.localDrugInfoDataSourceProvider = localDrugInfoDataSourceProvider;
    this.drugInfoMapperProvider = drugInfoMapperProvider;
  }

  @Override
  public DrugInfoRepositoryImpl get() {
    // The providers are resolved per call rather than at construction. Any unscoped dependency is
    // therefore created afresh for each repository, and a provider that throws stops construction
    // before the repository exists.
    return newInstance(remoteDrugInfoDataSourceProvider.get(), localDrugInfoDataSourceProvider.get(), drugInfoMapperProvider.get());
  }

  public static DrugInfoRepositoryImpl_Factory create(
      Provider<RemoteDrugInfoDataSource> remoteDrugInfoDataSourceProvider,
      Provider<LocalDrugInfoDataSource> localDrugInfoDataSourceProvider,
      Provider<DrugInfoMapper> drugInfoMapperProvider) {
    return new DrugInfoRepositoryImpl_Factory(remoteDrugInfoDataSourceProvider, localDrugInfoDataSourceProvider, drugInfoMapperProvider);
  }

  /**
   * This static method lets code that already holds the three objects build a repository without
   * providers. Arguments are forwarded in constructor order: remote, local, mapper.
   */
  public static DrugInfoRepositoryImpl newInstance(
      RemoteDrugInfoDataSource remoteDrugInfoDataSource,
      LocalDrugInfoDataSource localDrugInfoDataSource, DrugInfoMapper drugInfoMapper) {
    return new DrugInfoRepositoryImpl(remoteDrugInfoDataSource, localDrugInfoDataSource, drugInfoMapper);
  }
}
