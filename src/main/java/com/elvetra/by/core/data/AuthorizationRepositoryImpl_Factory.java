/*
 * Creates AuthorizationRepositoryImpl objects from a remote and a local authorization data source,
 * each supplied through its own Dagger Provider. create stores both providers, and get fetches one
 * value from each and passes them to newInstance. newInstance is the only place the constructor is
 * called, and it can also be used directly without providers.
 */
package com.elvetra.by.core.data;

import com.elvetra.datasource.api.local.LocalAuthorizationDataSource;
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link AuthorizationRepositoryImpl}.
 */
public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<RemoteAuthorizationDataSource> remoteDataSourceProvider;

  private final Provider<LocalAuthorizationDataSource> localDataSourceProvider;

  private AuthorizationRepositoryImpl_Factory(
      Provider<RemoteAuthorizationDataSource> remoteDataSourceProvider,
      Provider<LocalAuthorizationDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Remote is fetched before local, and the arguments must follow the constructor's
    // remote-then-local order. A new repository is returned per call.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<RemoteAuthorizationDataSource> remoteDataSourceProvider,
      Provider<LocalAuthorizationDataSource> localDataSourceProvider) {
    return new AuthorizationRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static AuthorizationRepositoryImpl newInstance(
      RemoteAuthorizationDataSource remoteDataSource,
      LocalAuthorizationDataSource localDataSource) {
    return new AuthorizationRepositoryImpl(remoteDataSource, localDataSource);
  }
}
