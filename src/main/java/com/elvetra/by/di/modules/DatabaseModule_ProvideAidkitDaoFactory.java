/*
 * Supplies AidkitDao by resolving AppDatabase from its provider and passing it to
 * DatabaseModule.provideAidkitDao. Several DAO factories in DatabaseModule share this shape and
 * take the database from the same kind of provider. The DAO is therefore tied to whichever
 * AppDatabase that provider returns on this call.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.core.database.AppDatabase;
import com.elvetra.by.core.database.dao.AidkitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideAidkitDaoFactory implements Factory<AidkitDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ProvideAidkitDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AidkitDao get() {
    return provideAidkitDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAidkitDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAidkitDaoFactory(module, appDatabaseProvider);
  }

  public static AidkitDao provideAidkitDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAidkitDao(appDatabase));
  }
}
