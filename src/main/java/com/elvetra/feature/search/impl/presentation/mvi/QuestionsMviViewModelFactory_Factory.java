/*
 * Builds QuestionsMviViewModelFactory objects from one QuestionsMviViewModel.ActorImpl provider.
 * create stores the provider, get() resolves it, and newInstance calls the constructor.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionsMviViewModelFactory_Factory implements Factory<QuestionsMviViewModelFactory> {
  private final Provider<QuestionsMviViewModel.ActorImpl> actorProvider;

  private QuestionsMviViewModelFactory_Factory(
      Provider<QuestionsMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public QuestionsMviViewModelFactory get() {
    // Each call produces a new QuestionsMviViewModelFactory. Two calls give two factories, which
    // hold the same actor only when the provider returns one shared instance.
    return newInstance(actorProvider.get());
  }

  public static QuestionsMviViewModelFactory_Factory create(
      Provider<QuestionsMviViewModel.ActorImpl> actorProvider) {
    return new QuestionsMviViewModelFactory_Factory(actorProvider);
  }

  public static QuestionsMviViewModelFactory newInstance(QuestionsMviViewModel.ActorImpl actor) {
    return new QuestionsMviViewModelFactory(actor);
  }
}
