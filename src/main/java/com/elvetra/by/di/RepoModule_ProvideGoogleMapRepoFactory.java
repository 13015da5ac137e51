/*
 * Builds IGoogleMapRepo from RepoModule's provideGoogleMapRepo, which takes an IGoogleService. The
 * service is pulled from its provider at each get call rather than at construction, and the
 * module's result is checked for null before it is returned.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.api.IGoogleService;
import com.elvetra.by.domain.repository.core.IGoogleMapRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideGoogleMapRepoFactory implements Factory<IGoogleMapRepo> {
  private final RepoModule module;

  private final Provider<IGoogleService> serviceProvider;

  public RepoModule_ProvideGoogleMapRepoFactory(RepoModule module,
      Provider<IGoogleService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IGoogleMapRepo get() {
    // The service provider is queried first; a null repository from the module then causes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGoogleMapRepo(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoogleMapRepo> create(RepoModule module,
      Provider<IGoogleService> serviceProvider) {
    return new RepoModule_ProvideGoogleMapRepoFactory(module, serviceProvider);
  }
}
