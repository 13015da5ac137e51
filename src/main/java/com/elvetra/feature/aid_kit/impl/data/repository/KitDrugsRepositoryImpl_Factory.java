/*
 * Builds KitDrugsRepositoryImpl objects for Dagger from six providers: two remote data sources,
 * two local data sources and two mappers. create only stores the providers. Each later get() pulls
 * one value from every provider and hands them to newInstance, which runs the repository
 * constructor. newInstance can also be called directly with ready objects, skipping the providers.
 * Nothing is cached here, so every get() call constructs a new repository.
 */
package com.elvetra.feature.aid_kit.impl.data.repository;

import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource;
import com.elvetra.feature.aid_kit.impl.data.mapper.KitDrugsModelMapper;
import com.elvetra.feature.aid_kit.impl.data.mapper.KitLocalDrugsModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KitDrugsRepositoryImpl_Factory implements Factory<KitDrugsRepositoryImpl> {
  /**
   * Providers stay unresolved until get() runs. Any work a provider does, and any failure it
   * raises, therefore happens at get() time rather than at create time.
   */
  private final Provider<RemoteKitDrugsDataSource> remoteKitDrugsDataSourceProvider;

  private final Provider<RemoteDrugInfoDataSource> remoteDrugInfoDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  private final Provider<KitDrugsModelMapper> kitDrugsModelMapperProvider;

  private final Provider<KitLocalDrugsModelMapper> kitLocalDrugsModelMapperProvider;

  /**
   * Private, so instances come only through create.
   */
  private KitDrugsRepositoryImpl_Factory(
      Provider<RemoteKitDrugsDataSource> remoteKitDrugsDataSourceProvider,
      Provider<RemoteDrugInfoDataSource> remoteDrugInfoDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<KitDrugsModelMapper> kitDrugsModelMapperProvider,
      Provider<KitLocalDrugsModelMapper> kitLocalDrugsModelMapperProvider) {
    this.remoteKitDrugsDataSourceProvider = remoteKitDrugsDataSourceProvider;
    this.remoteDrugInfoDataSourceProvider = remoteDrugInfoDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
    this.kitDrugsModelMapperProvider = kitDrugsModelMapperProvider;
    this.kitLocalDrugsModelMapperProvider = kitLocalDrugsModelMapperProvider;
  }

  @Override
  public KitDrugsRepositoryImpl get() {
    // Provider values are read left to right in constructor order. The six parameter types of
    // newInstance all differ, so a swapped argument here fails to compile instead of wiring the
    // wrong object.
    return newInstance(remoteKitDrugsDataSourceProvider.get(), remoteDrugInfoDataSourceProvider.get(), localAccountDataSourceProvider.get(), localRegionDataSourceProvider.get(), kitDrugsModelMapperProvider.get(), kitLocalDrugsModelMapperProvider.get());
  }

  /**
   * Entry point for the component: wraps the providers without resolving any of them.
   */
  public static KitDrugsRepositoryImpl_Factory create(
      Provider<RemoteKitDrugsDataSource> remoteKitDrugsDataSourceProvider,
      Provider<RemoteDrugInfoDataSource> remoteDrugInfoDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<KitDrugsModelMapper> kitDrugsModelMapperProvider,
      Provider<KitLocalDrugsModelMapper> kitLocalDrugsModelMapperProvider) {
    return new KitDrugsRepositoryImpl_Factory(remoteKitDrugsDataSourceProvider, remoteDrugInfoDataSourceProvider, localAccountDataSourceProvider, localRegionDataSourceProvider, kitDrugsModelMapperProvider, kitLocalDrugsModelMapperProvider);
  }

  public static KitDrugsRepositoryImpl newInstance(
      RemoteKitDrugsDataSource remoteKitDrugsDataSource,
      RemoteDrugInfoDataSource remoteDrugInfoDataSource,
      LocalAccountDataSource localAccountDataSource,
      LocalRegionDataSource localRegionDataSource, KitDrugsModelMapper kitDrugsModelMapper,
      KitLocalDrugsModelMapper kitLocalDrugsModelMapper) {
    return new KitDrugsRepositoryImpl(remoteKitDrugsDataSource, remoteDrugInfoDataSource, localAccountDataSource, localRegionDataSource, kitDrugsModelMapper, kitLocalDrugsModelMapper);
  }
}
