/*
 * Builds AppRepositoryImpl objects from a SharedPreferences supplied by a Dagger Provider. get
 * reads the provider and delegates to newInstance, which calls the constructor.
 */
package com.elvetra.by.core.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AppRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    // A fresh AppRepositoryImpl is built on every get call, because nothing is cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static AppRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new AppRepositoryImpl(sharedPreferences);
  }
}
