/*
 * Supplies MakeQuestionMviViewModel.ActorImpl instances from two providers, a
 * MakeQuestionUseCaseImpl and a ResourceProvider. The private constructor forces callers to use
 * create. get() resolves both providers, use case first, and newInstance forwards them to the
 * ActorImpl constructor. newInstance can also be called directly with ready objects.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.feature.search.impl.domain.usecase.questions.MakeQuestionUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeQuestionMviViewModel_ActorImpl_Factory implements Factory<MakeQuestionMviViewModel.ActorImpl> {
  private final Provider<MakeQuestionUseCaseImpl> makeQuestionUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private MakeQuestionMviViewModel_ActorImpl_Factory(
      Provider<MakeQuestionUseCaseImpl> makeQuestionUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.makeQuestionUseCaseProvider = makeQuestionUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MakeQuestionMviViewModel.ActorImpl get() {
    // Nothing is cached, so each call asks both providers again and returns a new ActorImpl.
    return newInstance(makeQuestionUseCaseProvider.get(), resourceProvider.get());
  }

  public static MakeQuestionMviViewModel_ActorImpl_Factory create(
      Provider<MakeQuestionUseCaseImpl> makeQuestionUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MakeQuestionMviViewModel_ActorImpl_Factory(makeQuestionUseCaseProvider, resourceProvider);
  }

  public static MakeQuestionMviViewModel.ActorImpl newInstance(
      MakeQuestionUseCaseImpl makeQuestionUseCase, ResourceProvider resourceProvider) {
    return new MakeQuestionMviViewModel.ActorImpl(makeQuestionUseCase, resourceProvider);
  }
}
