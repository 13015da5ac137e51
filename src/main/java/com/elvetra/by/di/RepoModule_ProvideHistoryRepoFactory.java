/*
 * Builds IHistoryRepo by passing an AppDatabase to RepoModule's provideHistoryRepo. The database
 * is read from the stored provider on each get call, and a null repository is rejected.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.database.AppDatabase;
import com.elvetra.by.domain.repository.core.IHistoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideHistoryRepoFactory implements Factory<IHistoryRepo> {
  private final RepoModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepoModule_ProvideHistoryRepoFactory(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IHistoryRepo get() {
    // dbProvider.get runs before the module call; if the module returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHistoryRepo(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IHistoryRepo> create(RepoModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepoModule_ProvideHistoryRepoFactory(module, dbProvider);
  }
}
