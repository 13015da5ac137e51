/*
 * Produces the flow Router by asking the injected provider for a Cicerone and handing it to
 * FeatureNavigationModule.provideFlowRouter. It follows the same path as the NavigatorHolder
 * factory, so a Router and holder taken from one Cicerone are linked.
 */
package com.elvetra.presentation.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureNavigationModule_ProvideFlowRouterFactory implements Factory<Router> {
  private final FeatureNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private FeatureNavigationModule_ProvideFlowRouterFactory(FeatureNavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideFlowRouter(module, ciceroneProvider.get());
  }

  public static FeatureNavigationModule_ProvideFlowRouterFactory create(
      FeatureNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new FeatureNavigationModule_ProvideFlowRouterFactory(module, ciceroneProvider);
  }

  public static Router provideFlowRouter(FeatureNavigationModule instance,
      Cicerone<Router> cicerone) {
    // A null Router from the module raises an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRouter(cicerone));
  }
}
