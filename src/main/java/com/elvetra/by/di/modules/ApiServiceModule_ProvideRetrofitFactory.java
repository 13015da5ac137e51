/*
 * Builds Retrofit from an OkHttpClient. get() resolves the client provider and passes the client
 * with the module to provideRetrofit, and the result feeds
 * ApiServiceModule_ProvideRestApiServiceFactory. Nothing is stored, so each get() resolves a
 * client and calls the module again.
 */
package com.elvetra.by.di.modules;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ApiServiceModule_ProvideRetrofitFactory(ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiServiceModule_ProvideRetrofitFactory create(ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(ApiServiceModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module fails here rather than later, when the ApiService is
    // created.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
