/*
 * Supplies the global Router by passing the Cicerone<Router> from its provider to the static
 * NavigationModule.provideGlobalRouter, so no module instance is stored. Commands sent through
 * this router reach the navigator set on the NavigatorHolder of the same Cicerone, which is the
 * holder the sibling factory supplies when both share one instance.
 */
package com.elvetra.by.di.modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationModule_ProvideGlobalRouterFactory implements Factory<Router> {
  private final Provider<Cicerone<Router>> ciceroneProvider;

  private NavigationModule_ProvideGlobalRouterFactory(Provider<Cicerone<Router>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideGlobalRouter(ciceroneProvider.get());
  }

  public static NavigationModule_ProvideGlobalRouterFactory create(Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideGlobalRouterFactory(ciceroneProvider);
  }

  public static Router provideGlobalRouter(Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideGlobalRouter(cicerone));
  }
}
