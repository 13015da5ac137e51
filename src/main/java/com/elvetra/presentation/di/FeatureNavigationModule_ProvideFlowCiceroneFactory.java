/*
 * Supplies the flow-level Cicerone to the dependency graph by delegating to
 * FeatureNavigationModule.provideFlowCicerone. get() and the static provideFlowCicerone share one
 * path, so a caller that already holds a module instance can get the value without building a
 * factory.
 */
package com.elvetra.presentation.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureNavigationModule_ProvideFlowCiceroneFactory implements Factory<Cicerone<Router>> {
  private final FeatureNavigationModule module;

  private FeatureNavigationModule_ProvideFlowCiceroneFactory(FeatureNavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideFlowCicerone(module);
  }

  public static FeatureNavigationModule_ProvideFlowCiceroneFactory create(
      FeatureNavigationModule module) {
    return new FeatureNavigationModule_ProvideFlowCiceroneFactory(module);
  }

  public static Cicerone<Router> provideFlowCicerone(FeatureNavigationModule instance) {
    // A null return from the module method fails here with an exception rather than reaching
    // consumers, and nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowCicerone());
  }
}
