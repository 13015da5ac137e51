/*
 * Wires UserAccountRepositoryImpl for Dagger from three providers: a remote account data source, a
 * local account data source and a UserAccountModelMapper. create() stores the providers, and get()
 * resolves all three in that order and passes them to newInstance(), which calls the constructor.
 * Nothing is fetched until get(), so building the factory triggers no data-source lookup.
 */
package com.elvetra.core.account.impl.data.repository;

import com.elvetra.core.account.impl.data.mapper.UserAccountModelMapper;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for UserAccountRepositoryImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserAccountRepositoryImpl_Factory implements Factory<UserAccountRepositoryImpl> {
  private final Provider<RemoteAccountDataSource> remoteAccountDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<UserAccountModelMapper> userAccountModelMapperProvider;

  private UserAccountRepositoryImpl_Factory(Provider<RemoteAccountDataSource> remoteAccountDataSourceProvider, Provider<LocalAccountDataSource> localAccountDataSourceProvider, Provider<UserAccountModelMapper> userAccountModelMapperProvider) {
    this.remoteAccountDataSourceProvider = remoteAccountDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.userAccountModelMapperProvider = userAccountModelMapperProvider;
  }

  @Override
  public UserAccountRepositoryImpl get() {
    // Argument order here follows the constructor's remote, local, mapper order; each provider is
    // asked anew on every call.
    return newInstance(remoteAccountDataSourceProvider.get(), localAccountDataSourceProvider.get(), userAccountModelMapperProvider.get());
  }

  // Only stores the three providers; no dependency is looked up here.
  public static UserAccountRepositoryImpl_Factory create(Provider<RemoteAccountDataSource> remoteAccountDataSourceProvider, Provider<LocalAccountDataSource> localAccountDataSourceProvider, Provider<UserAccountModelMapper> userAccountModelMapperProvider) {
    return new UserAccountRepositoryImpl_Factory(remoteAccountDataSourceProvider, localAccountDataSourceProvider, userAccountModelMapperProvider);
  }

  // Builds the repository straight from ready objects, skipping providers entirely.
  public static UserAccountRepositoryImpl newInstance(RemoteAccountDataSource remoteAccountDataSource, LocalAccountDataSource localAccountDataSource, UserAccountModelMapper userAccountModelMapper) {
    return new UserAccountRepositoryImpl(remoteAccountDataSource, localAccountDataSource, userAccountModelMapper);
  }
}
