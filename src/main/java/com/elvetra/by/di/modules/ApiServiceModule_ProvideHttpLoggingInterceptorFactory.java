/*
 * Supplies an HttpLoggingInterceptor by calling provideHttpLoggingInterceptor on the
 * ApiServiceModule instance that was passed to create. It needs no other inputs and keeps no
 * result, so every get() asks the module again.
 */
package com.elvetra.by.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiServiceModule module;

  private ApiServiceModule_ProvideHttpLoggingInterceptorFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static ApiServiceModule_ProvideHttpLoggingInterceptorFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ApiServiceModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
    // null never reaches the OkHttpClient factory that consumes this interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
