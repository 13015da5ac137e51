/*
 * Creates LocationHelperImpl for Dagger from a LocalAccountDataSource provider, so the helper
 * receives whatever LocalAccountDataSource the component binds.
 */
package com.elvetra.by.tools;

import com.elvetra.datasource.api.local.LocalAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationHelperImpl_Factory implements Factory<LocationHelperImpl> {
  private final Provider<LocalAccountDataSource> dataSourceProvider;

  private LocationHelperImpl_Factory(Provider<LocalAccountDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LocationHelperImpl get() {
    // The data source is resolved here rather than in create(), so building the factory does not
    // itself request a data source.
    return newInstance(dataSourceProvider.get());
  }

  public static LocationHelperImpl_Factory create(Provider<LocalAccountDataSource> dataSourceProvider) {
    return new LocationHelperImpl_Factory(dataSourceProvider);
  }

  public static LocationHelperImpl newInstance(LocalAccountDataSource dataSource) {
    return new LocationHelperImpl(dataSource);
  }
}
