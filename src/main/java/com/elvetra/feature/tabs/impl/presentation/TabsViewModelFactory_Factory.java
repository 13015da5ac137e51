/*
 * Builds TabsViewModelFactory instances, each wrapping an ActorImpl obtained from a provider at
 * the moment get is called.
 */
package com.elvetra.feature.tabs.impl.presentation;

import com.elvetra.feature.tabs.impl.presentation.viewmodel.ActorImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TabsViewModelFactory_Factory implements Factory<TabsViewModelFactory> {
  private final Provider<ActorImpl> actorProvider;

  private TabsViewModelFactory_Factory(Provider<ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public TabsViewModelFactory get() {
    // Each call constructs a new TabsViewModelFactory and asks the provider for an actor again.
    return newInstance(actorProvider.get());
  }

  public static TabsViewModelFactory_Factory create(Provider<ActorImpl> actorProvider) {
    return new TabsViewModelFactory_Factory(actorProvider);
  }

  /**
   * Lets code that already holds an ActorImpl build the factory without a provider.
   */
  public static TabsViewModelFactory newInstance(ActorImpl actor) {
    return new TabsViewModelFactory(actor);
  }
}
