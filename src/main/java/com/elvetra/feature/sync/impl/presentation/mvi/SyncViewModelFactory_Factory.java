/*
 * Builds SyncViewModelFactory objects for Dagger from an ActorImpl provider. get resolves an actor
 * on each call and passes it through newInstance to the constructor, so each factory gets whatever
 * actor the provider returns at that moment.
 */
package com.elvetra.feature.sync.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncViewModelFactory_Factory implements Factory<SyncViewModelFactory> {
  private final Provider<ActorImpl> actorProvider;

  private SyncViewModelFactory_Factory(Provider<ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public SyncViewModelFactory get() {
    return newInstance(actorProvider.get());
  }

  public static SyncViewModelFactory_Factory create(Provider<ActorImpl> actorProvider) {
    return new SyncViewModelFactory_Factory(actorProvider);
  }

  public static SyncViewModelFactory newInstance(ActorImpl actor) {
    return new SyncViewModelFactory(actor);
  }
}
