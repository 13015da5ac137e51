/*
 * Supplies SearchDrugsDao the same way as the other DAO factories: get() resolves AppDatabase,
 * then calls DatabaseModule.provideSearchDrugsDao with it. Callers that already hold a database
 * can use the static provideSearchDrugsDao to skip the provider. Both paths apply the same
 * not-null check, so neither can return null.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.core.database.AppDatabase;
import com.elvetra.datasource.impl.dao.SearchDrugsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSearchDrugsDaoFactory implements Factory<SearchDrugsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ProvideSearchDrugsDaoFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchDrugsDao get() {
    return provideSearchDrugsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSearchDrugsDaoFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideSearchDrugsDaoFactory(module, appDatabaseProvider);
  }

  public static SearchDrugsDao provideSearchDrugsDao(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDrugsDao(appDatabase));
  }
}
