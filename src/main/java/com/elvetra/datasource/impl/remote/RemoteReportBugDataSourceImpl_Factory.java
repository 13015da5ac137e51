/*
 * Supplies RemoteReportBugDataSourceImpl objects for Dagger. The create method stores an
 * ApiService provider, and each get() fetches an ApiService from it and passes it through
 * newInstance to the constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteReportBugDataSourceImpl_Factory implements Factory<RemoteReportBugDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private RemoteReportBugDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteReportBugDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RemoteReportBugDataSourceImpl_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RemoteReportBugDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * Being static, it builds the data source from an ApiService the caller already holds, with no
   * factory or provider involved.
   */
  public static RemoteReportBugDataSourceImpl newInstance(ApiService apiService) {
    return new RemoteReportBugDataSourceImpl(apiService);
  }
}
