/*
 * Supplies ILogger by delegating each get call to CommonModule's provideLogger; nothing is cached
 * in the factory itself.
 */
package com.elvetra.by.di;

import com.elvetra.by.tools.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideLoggerFactory implements Factory<ILogger> {
  private final CommonModule module;

  public CommonModule_ProvideLoggerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public ILogger get() {
    // A null logger from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILogger> create(CommonModule module) {
    return new CommonModule_ProvideLoggerFactory(module);
  }
}
