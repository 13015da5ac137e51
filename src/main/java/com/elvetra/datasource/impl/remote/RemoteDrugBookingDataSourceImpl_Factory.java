/*
 * Supplies RemoteDrugBookingDataSourceImpl to Dagger. Its only input is an ApiService, taken from
 * the provider given to create() and handed to newInstance() on each get().
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteDrugBookingDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteDrugBookingDataSourceImpl_Factory implements Factory<RemoteDrugBookingDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private RemoteDrugBookingDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDrugBookingDataSourceImpl get() {
    // The service is looked up at call time, not when the factory was created.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteDrugBookingDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoteDrugBookingDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an ApiService.
   */
  public static RemoteDrugBookingDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteDrugBookingDataSourceImpl(apiService);
  }
}
