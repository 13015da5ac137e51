/*
 * Supplies LocalAuthorizationDataSourceImpl to Dagger. The factory is made through create() with a
 * SharedPreferences provider, and each get() asks that provider for a value and passes it to
 * newInstance(), the one place that runs the constructor.
 */
package com.elvetra.datasource.impl.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new LocalAuthorizationDataSourceImpl on every get(); nothing is cached here.
 */
public final class LocalAuthorizationDataSourceImpl_Factory implements Factory<LocalAuthorizationDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LocalAuthorizationDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalAuthorizationDataSourceImpl get() {
    // The provider is queried on each call rather than at construction, so whatever it returns at
    // that moment is what gets used.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalAuthorizationDataSourceImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalAuthorizationDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static LocalAuthorizationDataSourceImpl newInstance(SharedPreferences sharedPreferences) {
    return new LocalAuthorizationDataSourceImpl(sharedPreferences);
  }
}
