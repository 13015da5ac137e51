/*
 * Supplies the NavigatorHolder by taking the Cicerone<Router> from its provider and passing it to
 * the static NavigationModule.provideGlobalNavigatorHolder. The global router factory reads the
 * same kind of provider. The router and this holder belong to one Cicerone only if both providers
 * return the same instance, which depends on how that provider is scoped.
 */
package com.elvetra.by.di.modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationModule_ProvideGlobalNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final Provider<Cicerone<Router>> ciceroneProvider;

  private NavigationModule_ProvideGlobalNavigatorHolderFactory(Provider<Cicerone<Router>> ciceroneProvider) {
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideGlobalNavigatorHolder(ciceroneProvider.get());
  }

  public static NavigationModule_ProvideGlobalNavigatorHolderFactory create(Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideGlobalNavigatorHolderFactory(ciceroneProvider);
  }

  public static NavigatorHolder provideGlobalNavigatorHolder(Cicerone<Router> cicerone) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideGlobalNavigatorHolder(cicerone));
  }
}
