/*
 * Creates AuthorizationInterceptor objects for Dagger, each built around a
 * LocalAuthorizationDataSource taken from a provider. The create method wraps the provider. Each
 * get() call fetches a data source from it and passes it through newInstance to the constructor.
 */
package com.elvetra.datasource.impl.remote.api;

import com.elvetra.datasource.api.local.LocalAuthorizationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<LocalAuthorizationDataSource> localAuthorizationDataSourceProvider;

  private AuthorizationInterceptor_Factory(
      Provider<LocalAuthorizationDataSource> localAuthorizationDataSourceProvider) {
    this.localAuthorizationDataSourceProvider = localAuthorizationDataSourceProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Nothing is cached here, so whether interceptors share one data source depends only on what
    // the provider returns.
    return newInstance(localAuthorizationDataSourceProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(
      Provider<LocalAuthorizationDataSource> localAuthorizationDataSourceProvider) {
    return new AuthorizationInterceptor_Factory(localAuthorizationDataSourceProvider);
  }

  public static AuthorizationInterceptor newInstance(
      LocalAuthorizationDataSource localAuthorizationDataSource) {
    return new AuthorizationInterceptor(localAuthorizationDataSource);
  }
}
