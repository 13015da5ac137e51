/*
 * Builds MakeQuestionMviViewModelFactory objects from one actor provider. create stores the
 * provider, get() resolves it, and newInstance passes the actor to the constructor.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeQuestionMviViewModelFactory_Factory implements Factory<MakeQuestionMviViewModelFactory> {
  private final Provider<MakeQuestionMviViewModel.ActorImpl> actorProvider;

  private MakeQuestionMviViewModelFactory_Factory(
      Provider<MakeQuestionMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public MakeQuestionMviViewModelFactory get() {
    // Every call builds a new MakeQuestionMviViewModelFactory. Whether the actor inside is shared
    // depends only on how actorProvider is bound.
    return newInstance(actorProvider.get());
  }

  public static MakeQuestionMviViewModelFactory_Factory create(
      Provider<MakeQuestionMviViewModel.ActorImpl> actorProvider) {
    return new MakeQuestionMviViewModelFactory_Factory(actorProvider);
  }

  public static MakeQuestionMviViewModelFactory newInstance(MakeQuestionMviViewModel.ActorImpl actor) {
    return new MakeQuestionMviViewModelFactory(actor);
  }
}
