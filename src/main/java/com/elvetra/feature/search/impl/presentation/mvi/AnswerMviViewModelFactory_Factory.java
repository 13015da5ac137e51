/*
 * Builds AnswerMviViewModelFactory objects for Dagger. create stores one provider for the actor
 * and one for the bootstrapper. Each get() resolves both, actor first, and hands them to
 * newInstance, which calls the constructor.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerMviViewModelFactory_Factory implements Factory<AnswerMviViewModelFactory> {
  private final Provider<AnswerMviViewModel.ActorImpl> actorProvider;

  private final Provider<AnswerMviViewModel.BootstrapperImpl> bootstrapperProvider;

  private AnswerMviViewModelFactory_Factory(Provider<AnswerMviViewModel.ActorImpl> actorProvider,
      Provider<AnswerMviViewModel.BootstrapperImpl> bootstrapperProvider) {
    this.actorProvider = actorProvider;
    this.bootstrapperProvider = bootstrapperProvider;
  }

  @Override
  public AnswerMviViewModelFactory get() {
    // Both providers are asked again on every call, so nothing is cached here. Two get() calls
    // give two distinct AnswerMviViewModelFactory objects.
    return newInstance(actorProvider.get(), bootstrapperProvider.get());
  }

  public static AnswerMviViewModelFactory_Factory create(
      Provider<AnswerMviViewModel.ActorImpl> actorProvider,
      Provider<AnswerMviViewModel.BootstrapperImpl> bootstrapperProvider) {
    return new AnswerMviViewModelFactory_Factory(actorProvider, bootstrapperProvider);
  }

  public static AnswerMviViewModelFactory newInstance(AnswerMviViewModel.ActorImpl actor,
      AnswerMviViewModel.BootstrapperImpl bootstrapper) {
    return new AnswerMviViewModelFactory(actor, bootstrapper);
  }
}
