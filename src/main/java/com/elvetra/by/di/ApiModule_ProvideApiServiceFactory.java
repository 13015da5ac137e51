/*
 * Builds IApiService through ApiModule's provideApiService, which needs an IPrefRepo. The
 * preference repository comes from a provider stored at construction; it is fetched on every get
 * call and passed straight to the module.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.api.IApiService;
import com.elvetra.by.domain.repository.core.IPrefRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiServiceFactory implements Factory<IApiService> {
  private final ApiModule module;

  private final Provider<IPrefRepo> prefRepoProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module,
      Provider<IPrefRepo> prefRepoProvider) {
    this.module = module;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public IApiService get() {
    // A null service from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiService(prefRepoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IApiService> create(ApiModule module,
      Provider<IPrefRepo> prefRepoProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, prefRepoProvider);
  }
}
