/*
 * Supplies RemoteRegionDataSourceImpl objects for Dagger. The create method stores an ApiService
 * provider, and each get() asks that provider for a value and hands it to newInstance, which calls
 * the constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteRegionDataSourceImpl_Factory implements Factory<RemoteRegionDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private RemoteRegionDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteRegionDataSourceImpl get() {
    // The provider is read again on every call rather than cached here, and each call yields a new
    // data source.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteRegionDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteRegionDataSourceImpl_Factory(apiServiceProvider);
  }

  public static RemoteRegionDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteRegionDataSourceImpl(apiService);
  }
}
