/*
 * Builds SynchronizeProgressUseCase objects for Dagger. create wraps a repository provider in a
 * factory, and get pulls a repository from it on each call and passes it to newInstance, which
 * calls the constructor.
 */
package com.elvetra.feature.sync.impl.domain.usecase;

import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizeProgressUseCase_Factory implements Factory<SynchronizeProgressUseCase> {
  private final Provider<SynchronizeProgressRepository> repositoryProvider;

  /**
   * The constructor is private, so instances come only from create; the provider is stored
   * unchecked and is first read when get runs.
   */
  private SynchronizeProgressUseCase_Factory(
      Provider<SynchronizeProgressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SynchronizeProgressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SynchronizeProgressUseCase_Factory create(
      Provider<SynchronizeProgressRepository> repositoryProvider) {
    return new SynchronizeProgressUseCase_Factory(repositoryProvider);
  }

  public static SynchronizeProgressUseCase newInstance(SynchronizeProgressRepository repository) {
    return new SynchronizeProgressUseCase(repository);
  }
}
