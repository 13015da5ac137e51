/*
 * Supplies the RefreshTokenApiService by calling provideRefreshTokenApiService on the module with
 * no other inputs. Because it depends on no provider, the refresh-token interceptor can get this
 * service without pulling in the OkHttpClient or Retrofit chain built by the other
 * ApiServiceModule factories.
 */
package com.elvetra.by.di.modules;

import com.elvetra.datasource.impl.remote.api.RefreshTokenApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvideRefreshTokenApiServiceFactory implements Factory<RefreshTokenApiService> {
  private final ApiServiceModule module;

  private ApiServiceModule_ProvideRefreshTokenApiServiceFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenApiService get() {
    return provideRefreshTokenApiService(module);
  }

  public static ApiServiceModule_ProvideRefreshTokenApiServiceFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideRefreshTokenApiServiceFactory(module);
  }

  public static RefreshTokenApiService provideRefreshTokenApiService(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenApiService());
  }
}
