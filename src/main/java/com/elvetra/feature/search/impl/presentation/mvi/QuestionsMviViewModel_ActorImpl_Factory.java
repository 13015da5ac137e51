/*
 * Supplies QuestionsMviViewModel.ActorImpl instances from five providers: a QuestionsUseCaseImpl,
 * two account use cases, a QuestionMapper and a ResourceProvider. It uses the same use cases as
 * AnswerMviViewModel_ActorImpl_Factory, but a QuestionMapper in place of an AnswerMapper, and here
 * the mapper comes fourth instead of second. create is the only way in; get() resolves all five
 * providers, and newInstance runs the constructor with them.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mapper.QuestionMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionsMviViewModel_ActorImpl_Factory implements Factory<QuestionsMviViewModel.ActorImpl> {
  private final Provider<QuestionsUseCaseImpl> questionsUseCaseImplProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<QuestionMapper> questionMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers only. Resolution, and any failure from a binding, waits until get().
   */
  private QuestionsMviViewModel_ActorImpl_Factory(
      Provider<QuestionsUseCaseImpl> questionsUseCaseImplProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<QuestionMapper> questionMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.questionsUseCaseImplProvider = questionsUseCaseImplProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.questionMapperProvider = questionMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuestionsMviViewModel.ActorImpl get() {
    // On every call the providers are asked left to right in parameter order, five lookups per
    // call. The result is never cached, so each call gives a new ActorImpl.
    return newInstance(questionsUseCaseImplProvider.get(), getAccountFlowUseCaseProvider.get(), getAccountUseCaseProvider.get(), questionMapperProvider.get(), resourceProvider.get());
  }

  public static QuestionsMviViewModel_ActorImpl_Factory create(
      Provider<QuestionsUseCaseImpl> questionsUseCaseImplProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<QuestionMapper> questionMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new QuestionsMviViewModel_ActorImpl_Factory(questionsUseCaseImplProvider, getAccountFlowUseCaseProvider, getAccountUseCaseProvider, questionMapperProvider, resourceProvider);
  }

  /**
   * Arguments go straight to the ActorImpl constructor in this order. Most types overlap with
   * AnswerMviViewModel_ActorImpl_Factory.newInstance, but the order differs, so calls to the two
   * methods are not interchangeable.
   */
  public static QuestionsMviViewModel.ActorImpl newInstance(
      QuestionsUseCaseImpl questionsUseCase, GetAccountFlowUseCase getAccountFlowUseCase,
      GetAccountUseCase getAccountUseCase, QuestionMapper questionMapper,
      ResourceProvider resourceProvider) {
    return new QuestionsMviViewModel.ActorImpl(questionsUseCase, getAccountFlowUseCase, getAccountUseCase, questionMapper, resourceProvider);
  }
}
