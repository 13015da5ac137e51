/*
 * Supplies AnswerMviViewModel.ActorImpl instances to Dagger from five dependency providers: a
 * QuestionsUseCaseImpl, an AnswerMapper, two account use cases and a ResourceProvider. The
 * constructor is private, so create is the only way to build this factory. get() then resolves
 * every provider and passes the results to newInstance, which runs the ActorImpl constructor.
 * newInstance can also be called directly with ready objects, which skips the providers.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mapper.AnswerMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerMviViewModel_ActorImpl_Factory implements Factory<AnswerMviViewModel.ActorImpl> {
  private final Provider<QuestionsUseCaseImpl> questionsUseCaseImplProvider;

  private final Provider<AnswerMapper> answerMapperProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only keeps the providers and resolves nothing here. A failing binding shows up at the first
   * get(), and a null provider fails only there, with a NullPointerException.
   */
  private AnswerMviViewModel_ActorImpl_Factory(
      Provider<QuestionsUseCaseImpl> questionsUseCaseImplProvider,
      Provider<AnswerMapper> answerMapperProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.questionsUseCaseImplProvider = questionsUseCaseImplProvider;
    this.answerMapperProvider = answerMapperProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AnswerMviViewModel.ActorImpl get() {
    // Java evaluates arguments left to right, so on each call the five providers are asked in
    // field order. None of the results is cached here, so every call builds a new ActorImpl,
    // whatever the providers themselves return.
    return newInstance(questionsUseCaseImplProvider.get(), answerMapperProvider.get(), getAccountFlowUseCaseProvider.get(), getAccountUseCaseProvider.get(), resourceProvider.get());
  }

  public static AnswerMviViewModel_ActorImpl_Factory create(
      Provider<QuestionsUseCaseImpl> questionsUseCaseImplProvider,
      Provider<AnswerMapper> answerMapperProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AnswerMviViewModel_ActorImpl_Factory(questionsUseCaseImplProvider, answerMapperProvider, getAccountFlowUseCaseProvider, getAccountUseCaseProvider, resourceProvider);
  }

  /**
   * Parameter order must match the ActorImpl constructor, which takes the AnswerMapper second.
   */
  public static AnswerMviViewModel.ActorImpl newInstance(QuestionsUseCaseImpl questionsUseCase,
      AnswerMapper answerMapper, GetAccountFlowUseCase getAccountFlowUseCase,
      GetAccountUseCase getAccountUseCase, ResourceProvider resourceProvider) {
    return new AnswerMviViewModel.ActorImpl(questionsUseCase, answerMapper, getAccountFlowUseCase, getAccountUseCase, resourceProvider);
  }
}
