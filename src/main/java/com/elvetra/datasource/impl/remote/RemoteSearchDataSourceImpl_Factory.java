/*
 * Builds RemoteSearchDataSourceImpl objects for Dagger from three providers: an ApiService, a
 * DrugMapper and a NotDrugMapper. The create method keeps the providers in a factory. Each get()
 * call takes one value from each provider and passes all three to newInstance, which calls the
 * constructor and returns a new data source every time.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.mapper.DrugMapper;
import com.elvetra.datasource.impl.mapper.NotDrugMapper;
import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteSearchDataSourceImpl_Factory implements Factory<RemoteSearchDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DrugMapper> drugMapperProvider;

  private final Provider<NotDrugMapper> notDrugMapperProvider;

  private RemoteSearchDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DrugMapper> drugMapperProvider, Provider<NotDrugMapper> notDrugMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.drugMapperProvider = drugMapperProvider;
    this.notDrugMapperProvider = notDrugMapperProvider;
  }

  @Override
  public RemoteSearchDataSourceImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in the order ApiService,
    // DrugMapper, NotDrugMapper.
    return newInstance(apiServiceProvider.get(), drugMapperProvider.get(), notDrugMapperProvider.get());
  }

  public static RemoteSearchDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DrugMapper> drugMapperProvider, Provider<NotDrugMapper> notDrugMapperProvider) {
    return new RemoteSearchDataSourceImpl_Factory(apiServiceProvider, drugMapperProvider, notDrugMapperProvider);
  }

  /**
   * Parameter order follows the RemoteSearchDataSourceImpl constructor. Adding a dependency there
   * means adding a provider field, a create parameter and a get() argument here, all in the same
   * position.
   */
  public static RemoteSearchDataSourceImpl newInstance(ApiService apiService, DrugMapper drugMapper,
      NotDrugMapper notDrugMapper) {
    return new RemoteSearchDataSourceImpl(apiService, drugMapper, notDrugMapper);
  }
}
