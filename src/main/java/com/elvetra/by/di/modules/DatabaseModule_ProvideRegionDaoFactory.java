/*
 * Supplies RegionDao by resolving AppDatabase from its provider and passing it to
 * DatabaseModule.provideRegionDao. Nothing is cached here, so each get() resolves the database
 * provider and asks the module for a DAO again. A null DAO is rejected with a NullPointerException
 * by checkNotNullFromProvides before it reaches its consumer.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.core.database.AppDatabase;
import com.elvetra.datasource.impl.dao.RegionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ProvideRegionDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RegionDao get() {
    return provideRegionDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideRegionDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideRegionDaoFactory(module, appDatabaseProvider);
  }

  public static RegionDao provideRegionDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionDao(appDatabase));
  }
}
