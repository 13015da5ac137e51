/*
 * Supplies RemoteDrugPharmaciesDataSourceImpl to Dagger from a single ApiService dependency. The
 * provider passed to create() is queried in each get(), and newInstance() wraps the constructor
 * call.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteDrugPharmaciesDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteDrugPharmaciesDataSourceImpl_Factory implements Factory<RemoteDrugPharmaciesDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private RemoteDrugPharmaciesDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDrugPharmaciesDataSourceImpl get() {
    // Resolving here, not in the constructor, puts off the service lookup until a data source is
    // actually requested.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteDrugPharmaciesDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteDrugPharmaciesDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Static, so no factory object is needed.
   */
  public static RemoteDrugPharmaciesDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteDrugPharmaciesDataSourceImpl(apiService);
  }
}
