/*
 * Supplies LocalSearchDataSourceImpl to Dagger from SharedPreferences and a SearchDrugsDao.
 * create() keeps the two providers in final fields, and get() resolves each one and hands both to
 * newInstance(), which calls the constructor with preferences first and the DAO second.
 */
package com.elvetra.datasource.impl.local;

import android.content.SharedPreferences;

import com.elvetra.datasource.impl.dao.SearchDrugsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new LocalSearchDataSourceImpl on every get(); nothing is cached here.
 */
public final class LocalSearchDataSourceImpl_Factory implements Factory<LocalSearchDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Kept as a provider rather than a resolved DAO, so the value is looked up only when get() runs.
   */
  private final Provider<SearchDrugsDao> searchDrugsDaoProvider;

  private LocalSearchDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchDrugsDao> searchDrugsDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchDrugsDaoProvider = searchDrugsDaoProvider;
  }

  @Override
  public LocalSearchDataSourceImpl get() {
    return newInstance(sharedPreferencesProvider.get(), searchDrugsDaoProvider.get());
  }

  public static LocalSearchDataSourceImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchDrugsDao> searchDrugsDaoProvider) {
    return new LocalSearchDataSourceImpl_Factory(sharedPreferencesProvider, searchDrugsDaoProvider);
  }

  /**
   * Static, so building the data source needs no factory instance.
   */
  public static LocalSearchDataSourceImpl newInstance(SharedPreferences sharedPreferences,
      SearchDrugsDao searchDrugsDao) {
    return new LocalSearchDataSourceImpl(sharedPreferences, searchDrugsDao);
  }
}
