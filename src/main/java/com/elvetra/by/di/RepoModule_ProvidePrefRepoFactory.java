/*
 * Provides IPrefRepo by delegating each get call to RepoModule's providePrefRepo, which takes no
 * arguments, and by rejecting a null result.
 */
package com.elvetra.by.di;

import com.elvetra.by.domain.repository.core.IPrefRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidePrefRepoFactory implements Factory<IPrefRepo> {
  private final RepoModule module;

  public RepoModule_ProvidePrefRepoFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public IPrefRepo get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.providePrefRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPrefRepo> create(RepoModule module) {
    return new RepoModule_ProvidePrefRepoFactory(module);
  }
}
