/*
 * Sets two fields of ElvetraAppImpl, featureInitializer first and then migrationData, taking each
 * value from its provider. It follows the same pattern as the activity injector: the public static
 * setters do the work and can also be called directly.
 */
package com.elvetra.by;

import com.elvetra.by.tools.MigrationDataImpl;
import com.elvetra.common.api.FeatureProxyInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ElvetraAppImpl_MembersInjector implements MembersInjector<ElvetraAppImpl> {
  private final Provider<FeatureProxyInjector> featureInitializerProvider;

  private final Provider<MigrationDataImpl> migrationDataProvider;

  private ElvetraAppImpl_MembersInjector(
      Provider<FeatureProxyInjector> featureInitializerProvider,
      Provider<MigrationDataImpl> migrationDataProvider) {
    this.featureInitializerProvider = featureInitializerProvider;
    this.migrationDataProvider = migrationDataProvider;
  }

  @Override
  public void injectMembers(ElvetraAppImpl instance) {
    // If the featureInitializerProvider throws, migrationData is left unassigned.
    injectFeatureInitializer(instance, featureInitializerProvider.get());
    injectMigrationData(instance, migrationDataProvider.get());
  }

  public static MembersInjector<ElvetraAppImpl> create(
      Provider<FeatureProxyInjector> featureInitializerProvider,
      Provider<MigrationDataImpl> migrationDataProvider) {
    return new ElvetraAppImpl_MembersInjector(featureInitializerProvider, migrationDataProvider);
  }

  public static void injectFeatureInitializer(ElvetraAppImpl instance,
      FeatureProxyInjector featureInitializer) {
    instance.featureInitializer = featureInitializer;
  }

  public static void injectMigrationData(ElvetraAppImpl instance,
      MigrationDataImpl migrationData) {
    instance.migrationData = migrationData;
  }
}
