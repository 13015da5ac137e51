/*
 * Supplies RemoteKitDrugsDataSourceImpl to Dagger, combining an ApiService with a KitDrugsMapper.
 * create() records both providers, and get() resolves each one and hands them to newInstance(),
 * which calls the constructor with the service first.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.mapper.KitDrugsMapper;
import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemoteKitDrugsDataSourceImpl on every get(); nothing is cached here.
 */
public final class RemoteKitDrugsDataSourceImpl_Factory implements Factory<RemoteKitDrugsDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Queried only in get(), so creating the factory never touches the mapper.
   */
  private final Provider<KitDrugsMapper> kitDrugsMapperProvider;

  private RemoteKitDrugsDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<KitDrugsMapper> kitDrugsMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.kitDrugsMapperProvider = kitDrugsMapperProvider;
  }

  @Override
  public RemoteKitDrugsDataSourceImpl get() {
    // The service is resolved before the mapper, in constructor order.
    return newInstance(apiServiceProvider.get(), kitDrugsMapperProvider.get());
  }

  public static RemoteKitDrugsDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<KitDrugsMapper> kitDrugsMapperProvider) {
    return new RemoteKitDrugsDataSourceImpl_Factory(apiServiceProvider, kitDrugsMapperProvider);
  }

  /**
   * Static helper for building the data source from values already in hand.
   */
  public static RemoteKitDrugsDataSourceImpl newInstance(ApiService apiService,
      KitDrugsMapper kitDrugsMapper) {
    return new RemoteKitDrugsDataSourceImpl(apiService, kitDrugsMapper);
  }
}
