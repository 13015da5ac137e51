/*
 * Supplies RemoteAccountDataSourceImpl to Dagger, pairing an ApiService with a UserAccountMapper.
 * create() stores the two providers, and each get() resolves both and passes them, service first,
 * to newInstance(), which calls the constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.mapper.UserAccountMapper;
import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteAccountDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteAccountDataSourceImpl_Factory implements Factory<RemoteAccountDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Resolved only inside get(), never when the factory is built.
   */
  private final Provider<UserAccountMapper> userAccountMapperProvider;

  private RemoteAccountDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserAccountMapper> userAccountMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userAccountMapperProvider = userAccountMapperProvider;
  }

  @Override
  public RemoteAccountDataSourceImpl get() {
    // The argument order matches the constructor: service, then mapper.
    return newInstance(apiServiceProvider.get(), userAccountMapperProvider.get());
  }

  public static RemoteAccountDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserAccountMapper> userAccountMapperProvider) {
    return new RemoteAccountDataSourceImpl_Factory(apiServiceProvider, userAccountMapperProvider);
  }

  /**
   * Static shortcut that wires an ApiService and a UserAccountMapper already in hand without going
   * through providers.
   */
  public static RemoteAccountDataSourceImpl newInstance(ApiService apiService,
      UserAccountMapper userAccountMapper) {
    return new RemoteAccountDataSourceImpl(apiService, userAccountMapper);
  }
}
