/*
 * Supplies ApiError objects by delegating each get call to ApiModule's provideApiError and
 * rejecting a null result with a NullPointerException.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.api.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiErrorFactory implements Factory<ApiError> {
  private final ApiModule module;

  public ApiModule_ProvideApiErrorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiError get() {
    // Whether each call yields a new ApiError depends on the module method, since nothing is
    // cached in this factory.
    return Preconditions.checkNotNull(module.provideApiError(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiError> create(ApiModule module) {
    return new ApiModule_ProvideApiErrorFactory(module);
  }
}
