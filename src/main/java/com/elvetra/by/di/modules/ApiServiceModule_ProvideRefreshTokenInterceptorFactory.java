/*
 * Supplies the RefreshTokenInterceptor, which the OkHttpClient factory takes as one of its three
 * interceptors. get() resolves the local authorization data source and the RefreshTokenApiService,
 * then passes both with the module to provideRefreshTokenInterceptor. The refresh service comes
 * from a factory that needs only the module, so building this interceptor never waits on the
 * client it is installed into.
 */
package com.elvetra.by.di.modules;

import com.elvetra.datasource.api.local.LocalAuthorizationDataSource;
import com.elvetra.datasource.impl.remote.api.RefreshTokenApiService;
import com.elvetra.datasource.impl.remote.api.RefreshTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiServiceModule_ProvideRefreshTokenInterceptorFactory implements Factory<RefreshTokenInterceptor> {
  private final ApiServiceModule module;

  private final Provider<LocalAuthorizationDataSource> localAuthorizationDataSourceProvider;

  private final Provider<RefreshTokenApiService> refreshTokenApiServiceProvider;

  private ApiServiceModule_ProvideRefreshTokenInterceptorFactory(ApiServiceModule module, Provider<LocalAuthorizationDataSource> localAuthorizationDataSourceProvider, Provider<RefreshTokenApiService> refreshTokenApiServiceProvider) {
    this.module = module;
    this.localAuthorizationDataSourceProvider = localAuthorizationDataSourceProvider;
    this.refreshTokenApiServiceProvider = refreshTokenApiServiceProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Both providers are resolved left to right before the module method runs. If either one
    // throws, the interceptor is not built.
    return provideRefreshTokenInterceptor(module, localAuthorizationDataSourceProvider.get(), refreshTokenApiServiceProvider.get());
  }

  public static ApiServiceModule_ProvideRefreshTokenInterceptorFactory create(ApiServiceModule module, Provider<LocalAuthorizationDataSource> localAuthorizationDataSourceProvider, Provider<RefreshTokenApiService> refreshTokenApiServiceProvider) {
    return new ApiServiceModule_ProvideRefreshTokenInterceptorFactory(module, localAuthorizationDataSourceProvider, refreshTokenApiServiceProvider);
  }

  public static RefreshTokenInterceptor provideRefreshTokenInterceptor(ApiServiceModule instance, LocalAuthorizationDataSource localAuthorizationDataSource, RefreshTokenApiService refreshTokenApiService) {
    // A null interceptor from the module fails here with a NullPointerException, before the
    // OkHttpClient factory can receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenInterceptor(localAuthorizationDataSource, refreshTokenApiService));
  }
}
