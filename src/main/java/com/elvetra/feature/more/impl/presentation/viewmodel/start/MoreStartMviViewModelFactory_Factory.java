/*
 * Builds MoreStartMviViewModelFactory for Dagger by taking an ActorImpl from the stored provider
 * on each get() and passing it to the constructor; newInstance() is the path for callers that
 * already hold an actor.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.start;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreStartMviViewModelFactory_Factory implements Factory<MoreStartMviViewModelFactory> {
  private final Provider<MoreStartMviViewModel.ActorImpl> actorProvider;

  private MoreStartMviViewModelFactory_Factory(
      Provider<MoreStartMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public MoreStartMviViewModelFactory get() {
    // A fresh actor is requested from the provider on every call, and nothing is cached here.
    return newInstance(actorProvider.get());
  }

  public static MoreStartMviViewModelFactory_Factory create(
      Provider<MoreStartMviViewModel.ActorImpl> actorProvider) {
    return new MoreStartMviViewModelFactory_Factory(actorProvider);
  }

  public static MoreStartMviViewModelFactory newInstance(MoreStartMviViewModel.ActorImpl actor) {
    return new MoreStartMviViewModelFactory(actor);
  }
}
