/*
 * Supplies LocalRegionDataSourceImpl to Dagger, built from SharedPreferences and a RegionDao. The
 * two providers are fixed at create(), and each get() reads both and forwards them to
 * newInstance(), the only spot that invokes the constructor.
 */
package com.elvetra.datasource.impl.local;

import android.content.SharedPreferences;

import com.elvetra.datasource.impl.dao.RegionDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new LocalRegionDataSourceImpl on every get(); nothing is cached here.
 */
public final class LocalRegionDataSourceImpl_Factory implements Factory<LocalRegionDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RegionDao> daoProvider;

  private LocalRegionDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RegionDao> daoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalRegionDataSourceImpl get() {
    // Both providers are consulted on each call, preferences first, in the constructor's argument
    // order.
    return newInstance(sharedPreferencesProvider.get(), daoProvider.get());
  }

  public static LocalRegionDataSourceImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RegionDao> daoProvider) {
    return new LocalRegionDataSourceImpl_Factory(sharedPreferencesProvider, daoProvider);
  }

  /**
   * Usable without a factory when both values are already at hand.
   */
  public static LocalRegionDataSourceImpl newInstance(SharedPreferences sharedPreferences,
      RegionDao dao) {
    return new LocalRegionDataSourceImpl(sharedPreferences, dao);
  }
}
