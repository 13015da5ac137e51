/*
 * Supplies RemotePharmacyAssortDataSourceImpl to Dagger from an ApiService and a DrugAssortMapper.
 * The providers go in through create(), and each get() pulls a value from both and forwards them
 * to newInstance(), which calls the constructor in that order.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.mapper.DrugAssortMapper;
import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemotePharmacyAssortDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemotePharmacyAssortDataSourceImpl_Factory implements Factory<RemotePharmacyAssortDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Holds the DrugAssortMapper provider, which is resolved on each get() call rather than when the
   * factory is created.
   */
  private final Provider<DrugAssortMapper> mapperProvider;

  private RemotePharmacyAssortDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DrugAssortMapper> mapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemotePharmacyAssortDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), mapperProvider.get());
  }

  public static RemotePharmacyAssortDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DrugAssortMapper> mapperProvider) {
    return new RemotePharmacyAssortDataSourceImpl_Factory(apiServiceProvider, mapperProvider);
  }

  /**
   * Static, so code holding both values can build the data source without a factory instance.
   */
  public static RemotePharmacyAssortDataSourceImpl newInstance(ApiService apiService,
      DrugAssortMapper mapper) {
    return new RemotePharmacyAssortDataSourceImpl(apiService, mapper);
  }
}
