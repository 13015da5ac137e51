/*
 * Provides IGoogleService by calling ApiModule's provideGoogleService on each get with no other
 * inputs; the factory holds only the module.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.api.IGoogleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGoogleServiceFactory implements Factory<IGoogleService> {
  private final ApiModule module;

  public ApiModule_ProvideGoogleServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public IGoogleService get() {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideGoogleService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoogleService> create(ApiModule module) {
    return new ApiModule_ProvideGoogleServiceFactory(module);
  }
}
