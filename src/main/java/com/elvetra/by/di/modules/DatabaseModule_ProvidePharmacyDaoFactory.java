/*
 * Supplies PharmacyEntityDao from the datasource package by resolving AppDatabase and calling
 * DatabaseModule.providePharmacyDao. The sibling DatabaseModule_ProvidePharmacyDaoOldFactory
 * returns a different type from the same database: PharmacyDao from the core database package. The
 * two are separate bindings, and each consumer gets whichever type it asks for.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.core.database.AppDatabase;
import com.elvetra.datasource.impl.dao.PharmacyEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePharmacyDaoFactory implements Factory<PharmacyEntityDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ProvidePharmacyDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PharmacyEntityDao get() {
    return providePharmacyDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePharmacyDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePharmacyDaoFactory(module, appDatabaseProvider);
  }

  public static PharmacyEntityDao providePharmacyDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyDao(appDatabase));
  }
}
