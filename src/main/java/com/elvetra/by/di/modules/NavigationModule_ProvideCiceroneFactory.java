/*
 * Supplies the Cicerone<Router> that the global router and navigator holder factories both read.
 * NavigationModule.provideCicerone is called statically, so no module instance is held. The
 * factory is a single instance created lazily by InstanceHolder, but each get() still calls
 * provideCicerone again.
 */
package com.elvetra.by.di.modules;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  @Override
  public Cicerone<Router> get() {
    return provideCicerone();
  }

  public static NavigationModule_ProvideCiceroneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cicerone<Router> provideCicerone() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideCicerone());
  }

  private static final class InstanceHolder {
    static final NavigationModule_ProvideCiceroneFactory INSTANCE = new NavigationModule_ProvideCiceroneFactory();
  }
}
