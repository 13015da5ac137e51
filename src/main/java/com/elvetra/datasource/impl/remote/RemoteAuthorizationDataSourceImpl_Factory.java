/*
 * Supplies RemoteAuthorizationDataSourceImpl to Dagger from an ApiService and a
 * VerificationMapper. create() captures the providers, and each get() asks both for a value and
 * forwards them to newInstance(), the single place the constructor runs.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.mapper.VerificationMapper;
import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteAuthorizationDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteAuthorizationDataSourceImpl_Factory implements Factory<RemoteAuthorizationDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Held as a provider so the mapper is obtained on each get() call instead of once up front.
   */
  private final Provider<VerificationMapper> verificationMapperProvider;

  private RemoteAuthorizationDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<VerificationMapper> verificationMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.verificationMapperProvider = verificationMapperProvider;
  }

  @Override
  public RemoteAuthorizationDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), verificationMapperProvider.get());
  }

  public static RemoteAuthorizationDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<VerificationMapper> verificationMapperProvider) {
    return new RemoteAuthorizationDataSourceImpl_Factory(apiServiceProvider, verificationMapperProvider);
  }

  /**
   * Static, so code that already has both values can build the data source without a factory.
   */
  public static RemoteAuthorizationDataSourceImpl newInstance(ApiService apiService,
      VerificationMapper verificationMapper) {
    return new RemoteAuthorizationDataSourceImpl(apiService, verificationMapper);
  }
}
