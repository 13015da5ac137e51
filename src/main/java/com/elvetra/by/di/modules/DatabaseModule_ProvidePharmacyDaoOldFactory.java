/*
 * Supplies PharmacyDao from the core database package through
 * DatabaseModule.providePharmacyDaoOld, passing the AppDatabase resolved from its provider. The
 * provides method's name differs from the type's name, so trace PharmacyDao through this factory.
 * PharmacyEntityDao is bound separately by DatabaseModule_ProvidePharmacyDaoFactory.
 */
package com.elvetra.by.di.modules;

import com.elvetra.by.core.database.AppDatabase;
import com.elvetra.by.core.database.dao.PharmacyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePharmacyDaoOldFactory implements Factory<PharmacyDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseModule_ProvidePharmacyDaoOldFactory(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PharmacyDao get() {
    return providePharmacyDaoOld(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePharmacyDaoOldFactory create(DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePharmacyDaoOldFactory(module, appDatabaseProvider);
  }

  public static PharmacyDao providePharmacyDaoOld(DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyDaoOld(appDatabase));
  }
}
