/*
 * Supplies LocalPharmacyDataSourceImpl to Dagger from two inputs, SharedPreferences and a
 * PharmacyEntityDao. create() stores both providers, and each get() pulls one value from each and
 * passes them to newInstance(), which runs the constructor with the same argument order.
 */
package com.elvetra.datasource.impl.local;

import android.content.SharedPreferences;

import com.elvetra.datasource.impl.dao.PharmacyEntityDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new LocalPharmacyDataSourceImpl on every get(); nothing is cached here.
 */
public final class LocalPharmacyDataSourceImpl_Factory implements Factory<LocalPharmacyDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PharmacyEntityDao> daoProvider;

  private LocalPharmacyDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PharmacyEntityDao> daoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalPharmacyDataSourceImpl get() {
    // Preferences are fetched before the DAO to match the constructor's parameter order, and both
    // providers are asked on every call.
    return newInstance(sharedPreferencesProvider.get(), daoProvider.get());
  }

  public static LocalPharmacyDataSourceImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PharmacyEntityDao> daoProvider) {
    return new LocalPharmacyDataSourceImpl_Factory(sharedPreferencesProvider, daoProvider);
  }

  /**
   * Static entry point for building the data source directly from values already at hand.
   */
  public static LocalPharmacyDataSourceImpl newInstance(SharedPreferences sharedPreferences,
      PharmacyEntityDao dao) {
    return new LocalPharmacyDataSourceImpl(sharedPreferences, dao);
  }
}
