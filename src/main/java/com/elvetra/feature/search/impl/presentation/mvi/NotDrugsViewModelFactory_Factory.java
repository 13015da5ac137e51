/*
 * Builds NotDrugsViewModelFactory objects from a provider of NotDrugsResultMviViewModel.ActorImpl,
 * the same actor type that NotDrugsResultMviViewModel_Factory uses.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotDrugsViewModelFactory_Factory implements Factory<NotDrugsViewModelFactory> {
  private final Provider<NotDrugsResultMviViewModel.ActorImpl> actorProvider;

  private NotDrugsViewModelFactory_Factory(
      Provider<NotDrugsResultMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public NotDrugsViewModelFactory get() {
    // The actor is resolved once per get() and passed to the constructor. A factory made here
    // therefore holds whichever actor the provider returned at that moment.
    return newInstance(actorProvider.get());
  }

  public static NotDrugsViewModelFactory_Factory create(
      Provider<NotDrugsResultMviViewModel.ActorImpl> actorProvider) {
    return new NotDrugsViewModelFactory_Factory(actorProvider);
  }

  public static NotDrugsViewModelFactory newInstance(NotDrugsResultMviViewModel.ActorImpl actor) {
    return new NotDrugsViewModelFactory(actor);
  }
}
