/*
 * Assembles UserAuthorizationRepositoryImpl for Dagger from a remote authorization data source,
 * the local account data source and a VerificationModelMapper. create() keeps the three providers,
 * and each get() resolves them, remote first, then local, then the mapper, and hands them to
 * newInstance(). The local account data source has the same type as in the account repository
 * factory, so both repositories can receive one shared instance when the component scopes that
 * binding.
 */
package com.elvetra.core.account.impl.data.repository;

import com.elvetra.core.account.impl.data.mapper.VerificationModelMapper;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for UserAuthorizationRepositoryImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserAuthorizationRepositoryImpl_Factory implements Factory<UserAuthorizationRepositoryImpl> {
  private final Provider<RemoteAuthorizationDataSource> remoteAuthorizationDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<VerificationModelMapper> verificationModelMapperProvider;

  private UserAuthorizationRepositoryImpl_Factory(Provider<RemoteAuthorizationDataSource> remoteAuthorizationDataSourceProvider, Provider<LocalAccountDataSource> localAccountDataSourceProvider, Provider<VerificationModelMapper> verificationModelMapperProvider) {
    this.remoteAuthorizationDataSourceProvider = remoteAuthorizationDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.verificationModelMapperProvider = verificationModelMapperProvider;
  }

  @Override
  public UserAuthorizationRepositoryImpl get() {
    // Every call pulls values from the providers anew, so the mapper and data sources are whatever
    // the bindings supply at that moment.
    return newInstance(remoteAuthorizationDataSourceProvider.get(), localAccountDataSourceProvider.get(), verificationModelMapperProvider.get());
  }

  // Stores providers only; lookup waits for get().
  public static UserAuthorizationRepositoryImpl_Factory create(Provider<RemoteAuthorizationDataSource> remoteAuthorizationDataSourceProvider, Provider<LocalAccountDataSource> localAccountDataSourceProvider, Provider<VerificationModelMapper> verificationModelMapperProvider) {
    return new UserAuthorizationRepositoryImpl_Factory(remoteAuthorizationDataSourceProvider, localAccountDataSourceProvider, verificationModelMapperProvider);
  }

  // Direct construction path for callers that already hold the three objects.
  public static UserAuthorizationRepositoryImpl newInstance(RemoteAuthorizationDataSource remoteAuthorizationDataSource, LocalAccountDataSource localAccountDataSource, VerificationModelMapper verificationModelMapper) {
    return new UserAuthorizationRepositoryImpl(remoteAuthorizationDataSource, localAccountDataSource, verificationModelMapper);
  }
}
