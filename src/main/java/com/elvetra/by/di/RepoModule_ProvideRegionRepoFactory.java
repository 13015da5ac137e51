/*
 * Builds IRegionRepo by feeding an AppDatabase into RepoModule's provideRegionRepo. The module and
 * the database provider are both stored at construction, and the database is fetched from that
 * provider at each get call.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.database.AppDatabase;
import com.elvetra.by.domain.repository.core.IRegionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideRegionRepoFactory implements Factory<IRegionRepo> {
  private final RepoModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepoModule_ProvideRegionRepoFactory(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IRegionRepo get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegionRepo(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegionRepo> create(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepoModule_ProvideRegionRepoFactory(module, dbProvider);
  }
}
