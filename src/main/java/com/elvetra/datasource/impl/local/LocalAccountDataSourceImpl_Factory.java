/*
 * Lets Dagger build LocalAccountDataSourceImpl objects: create() wraps a SharedPreferences
 * provider once, and each get() pulls a SharedPreferences from it and hands it to newInstance(),
 * which calls the constructor.
 */
package com.elvetra.datasource.impl.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new LocalAccountDataSourceImpl on every get(); nothing is cached here.
 */
public final class LocalAccountDataSourceImpl_Factory implements Factory<LocalAccountDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LocalAccountDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalAccountDataSourceImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalAccountDataSourceImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalAccountDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Static, so code that already holds a SharedPreferences can build the data source without a
   * provider or a factory instance.
   */
  public static LocalAccountDataSourceImpl newInstance(SharedPreferences sharedPreferences) {
    return new LocalAccountDataSourceImpl(sharedPreferences);
  }
}
