/*
 * Builds the OkHttpClient from three interceptors. get() takes a logging, an authorization and a
 * refresh-token interceptor from their providers and passes them with the module to
 * provideOkHttpClient. The providers are resolved only inside get(), so calling create builds no
 * interceptor. Nothing is cached here, so each get() resolves all three providers and calls the
 * module again.
 */
package com.elvetra.by.di.modules;

import com.elvetra.datasource.impl.remote.api.AuthorizationInterceptor;
import com.elvetra.datasource.impl.remote.api.RefreshTokenInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  /**
   * Through the factories shown, the refresh-token interceptor needs a RefreshTokenApiService
   * whose factory takes no OkHttpClient. The client and the refresh service therefore form no
   * cycle in this graph.
   */
  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private ApiServiceModule_ProvideOkHttpClientFactory(ApiServiceModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get(), authorizationInterceptorProvider.get(), refreshTokenInterceptorProvider.get());
  }

  public static ApiServiceModule_ProvideOkHttpClientFactory create(ApiServiceModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
    return new ApiServiceModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, authorizationInterceptorProvider, refreshTokenInterceptorProvider);
  }

  /**
   * The arguments follow provideOkHttpClient's parameter order. Callers that already hold the
   * three interceptors can call this static method directly and get the same not-null check that
   * get() applies.
   */
  public static OkHttpClient provideOkHttpClient(ApiServiceModule instance, HttpLoggingInterceptor httpLoggingInterceptor, AuthorizationInterceptor authorizationInterceptor, RefreshTokenInterceptor refreshTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor, authorizationInterceptor, refreshTokenInterceptor));
  }
}
