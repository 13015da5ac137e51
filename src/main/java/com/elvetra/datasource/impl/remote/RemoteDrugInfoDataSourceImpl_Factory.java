/*
 * Supplies RemoteDrugInfoDataSourceImpl to Dagger. create() captures an ApiService provider, and
 * every get() resolves it and passes the result to newInstance(), which runs the constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteDrugInfoDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteDrugInfoDataSourceImpl_Factory implements Factory<RemoteDrugInfoDataSourceImpl> {
  /**
   * Read only inside get(), so nothing is resolved while the factory is being built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private RemoteDrugInfoDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDrugInfoDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteDrugInfoDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteDrugInfoDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Usable directly, with no provider, given an ApiService.
   */
  public static RemoteDrugInfoDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteDrugInfoDataSourceImpl(apiService);
  }
}
