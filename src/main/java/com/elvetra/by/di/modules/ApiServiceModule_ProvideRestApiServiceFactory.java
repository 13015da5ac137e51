/*
 * Produces the ApiService by passing the Retrofit from its provider to the module's
 * provideRestApiService. The chain runs from the OkHttpClient factory to the Retrofit factory to
 * this one. Each get() calls retrofitProvider.get(), and in the factories shown that builds a
 * client and its interceptors anew unless the provider is wrapped to cache.
 */
package com.elvetra.by.di.modules;

import com.elvetra.datasource.impl.remote.api.ApiService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiServiceModule_ProvideRestApiServiceFactory implements Factory<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideRestApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideRestApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideRestApiServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideRestApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideRestApiService(ApiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApiService(retrofit));
  }
}
