/*
 * Supplies a BuildConfigWrapper by calling provideBuildConfigWrapper on the BuildVersionModule
 * passed to create. It takes no other dependencies and caches nothing, so every get() asks the
 * module again. A null return is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package com.elvetra.by.di.modules;

import com.elvetra.common.api.BuildConfigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildVersionModule_ProvideBuildConfigWrapperFactory implements Factory<BuildConfigWrapper> {
  private final BuildVersionModule module;

  private BuildVersionModule_ProvideBuildConfigWrapperFactory(BuildVersionModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigWrapper get() {
    return provideBuildConfigWrapper(module);
  }

  public static BuildVersionModule_ProvideBuildConfigWrapperFactory create(BuildVersionModule module) {
    return new BuildVersionModule_ProvideBuildConfigWrapperFactory(module);
  }

  public static BuildConfigWrapper provideBuildConfigWrapper(BuildVersionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigWrapper());
  }
}
