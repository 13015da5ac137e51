/*
 * Builds PharmaciesRepositoryImpl objects for Dagger by taking one value from each of six
 * providers and passing them to the repository constructor. Callers get the factory through
 * create(), which stores the providers. Each get() then asks every provider for a value and hands
 * the values to newInstance, which does the construction. newInstance can also be called directly
 * with ready-made dependencies, without any providers. The factory keeps no instance of its own,
 * so every get() yields a new repository.
 */
package com.elvetra.core.regions_and_pharmacies.impl.data;

import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.core.regions_and_pharmacies.impl.mapper.PharmacyMapper;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalPharmacyDataSource;
import com.elvetra.datasource.api.remote.RemotePharmacyDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PharmaciesRepositoryImpl_Factory implements Factory<PharmaciesRepositoryImpl> {
  // The providers are stored rather than resolved here. Each dependency is fetched only when get()
  // runs, and it is whatever that provider returns at that moment.
  private final Provider<RemotePharmacyDataSource> remoteDataSourceProvider;

  private final Provider<LocalPharmacyDataSource> localDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<PharmacyMapper> pharmacyMapperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<PermissionProvider> permissionProvider;

  // Private, so the factory can only be obtained through create().
  private PharmaciesRepositoryImpl_Factory(Provider<RemotePharmacyDataSource> remoteDataSourceProvider,
      Provider<LocalPharmacyDataSource> localDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<PharmacyMapper> pharmacyMapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.pharmacyMapperProvider = pharmacyMapperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PharmaciesRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source provider is asked first
    // and the permission provider last. The order must match the newInstance parameter list,
    // because the values are passed by position.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), localAccountDataSourceProvider.get(), pharmacyMapperProvider.get(), locationHelperProvider.get(), permissionProvider.get());
  }

  public static PharmaciesRepositoryImpl_Factory create(
      Provider<RemotePharmacyDataSource> remoteDataSourceProvider,
      Provider<LocalPharmacyDataSource> localDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<PharmacyMapper> pharmacyMapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new PharmaciesRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, localAccountDataSourceProvider, pharmacyMapperProvider, locationHelperProvider, permissionProvider);
  }

  public static PharmaciesRepositoryImpl newInstance(RemotePharmacyDataSource remoteDataSource,
      LocalPharmacyDataSource localDataSource, LocalAccountDataSource localAccountDataSource,
      PharmacyMapper pharmacyMapper, LocationHelper locationHelper,
      PermissionProvider permissionProvider) {
    return new PharmaciesRepositoryImpl(remoteDataSource, localDataSource, localAccountDataSource, pharmacyMapper, locationHelper, permissionProvider);
  }
}
