/*
 * Provides AppDatabase by calling RepoModule's provideDatabase on each get; the factory holds only
 * the module and caches nothing.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final RepoModule module;

  public RepoModule_ProvideDatabaseFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(RepoModule module) {
    return new RepoModule_ProvideDatabaseFactory(module);
  }
}
