/*
 * Builds IAidkitRepo by handing an AppDatabase to RepoModule's provideAidkitRepo. The database is
 * taken from the stored provider at each get call, so the repository is wired to whatever database
 * instance that provider returns at that moment.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.database.AppDatabase;
import com.elvetra.by.domain.repository.core.IAidkitRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideAidkitRepoFactory implements Factory<IAidkitRepo> {
  private final RepoModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepoModule_ProvideAidkitRepoFactory(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IAidkitRepo get() {
    // A null repository from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAidkitRepo(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAidkitRepo> create(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepoModule_ProvideAidkitRepoFactory(module, dbProvider);
  }
}
