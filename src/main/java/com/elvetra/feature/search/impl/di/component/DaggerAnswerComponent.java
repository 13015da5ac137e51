/*
 * Builds the dependency graph for the answer screen from a question id and a SearchFlowProvider.
 * Callers get a builder from builder(), set both values and call build, which returns a component
 * holding them. inject then fills an AnswerFragment with a view model factory and a flow
 * coordinator. Each factory method creates fresh objects on every call and caches nothing, pulling
 * repositories, account use cases and the resource provider from the provider each time.
 */
package com.elvetra.feature.search.impl.di.component;

import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mapper.AnswerMapper;
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModel;
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModelFactory;
import com.elvetra.feature.search.impl.presentation.screens.AnswerFragment;
import com.elvetra.feature.search.impl.presentation.screens.AnswerFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAnswerComponent {
  private DaggerAnswerComponent() {
  }

  public static AnswerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AnswerComponent.Builder {
    private String questionId;

    private SearchFlowProvider searchFlowProvider;

    @Override
    public Builder questionId(String questionId) {
      this.questionId = Preconditions.checkNotNull(questionId);
      return this;
    }

    @Override
    public Builder searchFlowProvider(SearchFlowProvider searchFlowProvider) {
      this.searchFlowProvider = Preconditions.checkNotNull(searchFlowProvider);
      return this;
    }

    @Override
    public AnswerComponent build() {
      // build throws IllegalStateException naming the missing type if either setter was never
      // called. The setters themselves reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(questionId, String.class);
      Preconditions.checkBuilderRequirement(searchFlowProvider, SearchFlowProvider.class);
      return new AnswerComponentImpl(searchFlowProvider, questionId);
    }
  }

  private static final class AnswerComponentImpl implements AnswerComponent {
    private final AnswerComponentImpl answerComponentImpl = this;

    private final SearchFlowProvider searchFlowProvider;

    private final String questionId;

    AnswerComponentImpl(SearchFlowProvider searchFlowProvider, String questionId) {
      this.searchFlowProvider = searchFlowProvider;
      this.questionId = questionId;
    }

    QuestionsUseCaseImpl questionsUseCaseImpl() {
      // checkNotNullFromComponent throws NullPointerException if the provider returns null for a
      // dependency it declares.
      return new QuestionsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideQuestionsRepository()));
    }

    AnswerMapper answerMapper() {
      return new AnswerMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    AnswerMviViewModel.ActorImpl actorImpl() {
      // A single actor calls provideResourceProvider twice, once inside answerMapper and once
      // directly. Whether both calls yield the same object depends on the provider.
      return new AnswerMviViewModel.ActorImpl(questionsUseCaseImpl(), answerMapper(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideGetAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideGetAccountUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    AnswerMviViewModel.BootstrapperImpl bootstrapperImpl() {
      // The question id given to the builder reaches the screen only through this bootstrapper.
      return new AnswerMviViewModel.BootstrapperImpl(questionId);
    }

    AnswerMviViewModelFactory answerMviViewModelFactory() {
      return new AnswerMviViewModelFactory(actorImpl(), bootstrapperImpl());
    }

    @Override
    public void inject(AnswerFragment answerFragment) {
      injectAnswerFragment(answerFragment);
    }

    private AnswerFragment injectAnswerFragment(AnswerFragment instance) {
      // Each inject call builds a new factory, and with it a new actor, mapper and use case.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, answerMviViewModelFactory());
      AnswerFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(searchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
