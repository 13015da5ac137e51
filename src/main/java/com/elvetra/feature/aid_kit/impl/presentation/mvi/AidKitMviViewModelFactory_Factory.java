/*
 * Builds AidKitMviViewModelFactory objects around an AidKitMviViewModel.ActorImpl. create() stores
 * the actor provider, and get() resolves it and passes it to newInstance(), which calls the
 * factory's constructor. Each get() therefore yields a new view model factory holding whatever
 * actor the provider returns.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AidKitMviViewModelFactory_Factory implements Factory<AidKitMviViewModelFactory> {
  private final Provider<AidKitMviViewModel.ActorImpl> actionProvider;

  private AidKitMviViewModelFactory_Factory(Provider<AidKitMviViewModel.ActorImpl> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public AidKitMviViewModelFactory get() {
    return newInstance(actionProvider.get());
  }

  public static AidKitMviViewModelFactory_Factory create(Provider<AidKitMviViewModel.ActorImpl> actionProvider) {
    return new AidKitMviViewModelFactory_Factory(actionProvider);
  }

  public static AidKitMviViewModelFactory newInstance(AidKitMviViewModel.ActorImpl action) {
    return new AidKitMviViewModelFactory(action);
  }
}
