/*
 * Builds the flow NavigatorHolder from a Cicerone: get() first pulls a Cicerone from the injected
 * provider, then passes it to FeatureNavigationModule.provideFlowNavigatorHolder. The router
 * factory reads the same kind of Cicerone provider, so whether the holder and router share one
 * Cicerone depends on that provider handing out the same instance.
 */
package com.elvetra.presentation.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureNavigationModule_ProvideFlowNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final FeatureNavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private FeatureNavigationModule_ProvideFlowNavigatorHolderFactory(
      FeatureNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    // The Cicerone is fetched on every call rather than stored, so each get() consults the
    // provider anew.
    return provideFlowNavigatorHolder(module, ciceroneProvider.get());
  }

  public static FeatureNavigationModule_ProvideFlowNavigatorHolderFactory create(
      FeatureNavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {
    return new FeatureNavigationModule_ProvideFlowNavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideFlowNavigatorHolder(FeatureNavigationModule instance,
      Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowNavigatorHolder(cicerone));
  }
}
