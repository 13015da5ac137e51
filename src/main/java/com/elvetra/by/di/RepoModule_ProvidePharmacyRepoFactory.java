/*
 * Builds IPharmacyRepo through RepoModule's providePharmacyRepo, which takes an AppDatabase. The
 * database comes from a provider kept since construction and fetched on every get call, so the
 * factory itself holds no database.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.database.AppDatabase;
import com.elvetra.by.domain.repository.core.IPharmacyRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidePharmacyRepoFactory implements Factory<IPharmacyRepo> {
  private final RepoModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepoModule_ProvidePharmacyRepoFactory(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IPharmacyRepo get() {
    // A null repository from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePharmacyRepo(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPharmacyRepo> create(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepoModule_ProvidePharmacyRepoFactory(module, dbProvider);
  }
}
