/*
 * Supplies RemotePharmacyDataSourceImpl to Dagger: create() keeps an ApiService provider, and each
 * get() resolves it and passes it to newInstance(), which invokes the constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemotePharmacyDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemotePharmacyDataSourceImpl_Factory implements Factory<RemotePharmacyDataSourceImpl> {
  /**
   * Resolved lazily, only when get() runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  private RemotePharmacyDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemotePharmacyDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RemotePharmacyDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemotePharmacyDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Static route for building the data source from an existing ApiService.
   */
  public static RemotePharmacyDataSourceImpl newInstance(ApiService apiService) {
    return new RemotePharmacyDataSourceImpl(apiService);
  }
}
