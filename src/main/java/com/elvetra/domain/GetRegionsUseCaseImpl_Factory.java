/*
 * Supplies GetRegionsUseCaseImpl objects for Dagger from a SearchRegionsRepository provider. The
 * create method stores the provider, and get() pulls a repository from it and builds a new use
 * case through newInstance.
 */
package com.elvetra.domain;

import com.elvetra.common.api.repository.SearchRegionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRegionsUseCaseImpl_Factory implements Factory<GetRegionsUseCaseImpl> {
  private final Provider<SearchRegionsRepository> searchRegionsRepositoryProvider;

  /**
   * Private, so instances come only from create, which allocates a new factory on each call.
   */
  private GetRegionsUseCaseImpl_Factory(
      Provider<SearchRegionsRepository> searchRegionsRepositoryProvider) {
    this.searchRegionsRepositoryProvider = searchRegionsRepositoryProvider;
  }

  @Override
  public GetRegionsUseCaseImpl get() {
    return newInstance(searchRegionsRepositoryProvider.get());
  }

  public static GetRegionsUseCaseImpl_Factory create(
      Provider<SearchRegionsRepository> searchRegionsRepositoryProvider) {
    return new GetRegionsUseCaseImpl_Factory(searchRegionsRepositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be turned into a use case without a provider.
   */
  public static GetRegionsUseCaseImpl newInstance(
      SearchRegionsRepository searchRegionsRepository) {
    return new GetRegionsUseCaseImpl(searchRegionsRepository);
  }
}
