/*
 * Supplies RemoteMultiDrugSearchDataSourceImpl to Dagger. Its one input, an ApiService provider,
 * is set at create() and resolved inside every get() before newInstance() runs the constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteMultiDrugSearchDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteMultiDrugSearchDataSourceImpl_Factory implements Factory<RemoteMultiDrugSearchDataSourceImpl> {
  /**
   * Stored unresolved, so each get() sees whatever the provider returns at that time.
   */
  private final Provider<ApiService> apiServiceProvider;

  private RemoteMultiDrugSearchDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteMultiDrugSearchDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteMultiDrugSearchDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteMultiDrugSearchDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Static construction path that needs only an ApiService.
   */
  public static RemoteMultiDrugSearchDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteMultiDrugSearchDataSourceImpl(apiService);
  }
}
