/*
 * Constructs DrugPharmaciesRepositoryImpl for Dagger from four dependencies: a remote pharmacies
 * data source, a local account data source, a location helper and a date handler. create stores
 * their providers without resolving them. get resolves all four at call time and hands them to
 * newInstance, which is the only place in this class that invokes the constructor. Nothing is
 * cached, so each get call builds a new repository.
 */
package com.elvetra.feature.drug_pharmacies.impl.data;

import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugPharmaciesRepositoryImpl_Factory implements Factory<DrugPharmaciesRepositoryImpl> {
  private final Provider<RemoteDrugPharmaciesDataSource> remoteDrugPharmaciesDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<DateAppHandler> dateAppHandlerProvider;

  /**
   * The constructor is private, so instances come only from create, which passes the providers in
   * the constructor's parameter order.
   */
  private DrugPharmaciesRepositoryImpl_Factory(
      Provider<RemoteDrugPharmaciesDataSource> remoteDrugPharmaciesDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DateAppHandler> dateAppHandlerProvider) {
    this.remoteDrugPharmaciesDataSourceProvider = remoteDrugPharmaciesDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.dateAppHandlerProvider = dateAppHandlerProvider;
  }

  @Override
  public DrugPharmaciesRepositoryImpl get() {
    // The providers are resolved in constructor order: remote source, account source, location
    // helper, date handler. If one of them throws, the later ones are never asked and no
    // repository is built.
    return newInstance(remoteDrugPharmaciesDataSourceProvider.get(), localAccountDataSourceProvider.get(), locationHelperProvider.get(), dateAppHandlerProvider.get());
  }

  public static DrugPharmaciesRepositoryImpl_Factory create(
      Provider<RemoteDrugPharmaciesDataSource> remoteDrugPharmaciesDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DateAppHandler> dateAppHandlerProvider) {
    return new DrugPharmaciesRepositoryImpl_Factory(remoteDrugPharmaciesDataSourceProvider, localAccountDataSourceProvider, locationHelperProvider, dateAppHandlerProvider);
  }

  /**
   * This static method takes the four objects directly, with no providers involved, and forwards
   * them unchanged and in the same order to the repository constructor.
   */
  public static DrugPharmaciesRepositoryImpl newInstance(
      RemoteDrugPharmaciesDataSource remoteDrugPharmaciesDataSource,
      LocalAccountDataSource localAccountDataSource, LocationHelper locationHelper,
      DateAppHandler dateAppHandler) {
    return new DrugPharmaciesRepositoryImpl(remoteDrugPharmaciesDataSource, localAccountDataSource, locationHelper, dateAppHandler);
  }
}
