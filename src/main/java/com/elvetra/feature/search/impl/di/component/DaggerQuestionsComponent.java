/*
 * Builds the object graph that QuestionsFragment needs from a single SearchFlowProvider. The
 * builder stores the provider, build() wraps it in QuestionsComponentImpl, and inject() assembles
 * a QuestionsMviViewModelFactory and a flow coordinator and sets both on the fragment. Nothing is
 * cached, so every inject call constructs a fresh use case, mapper, actor and factory. Objects
 * fetched from the provider are shared only if the provider itself returns the same instance.
 */
package com.elvetra.feature.search.impl.di.component;

import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mapper.QuestionMapper;
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModel;
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModelFactory;
import com.elvetra.feature.search.impl.presentation.screens.QuestionsFragment;
import com.elvetra.feature.search.impl.presentation.screens.QuestionsFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerQuestionsComponent {
  private DaggerQuestionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchFlowProvider searchFlowProvider;

    private Builder() {
    }

    public Builder searchFlowProvider(SearchFlowProvider searchFlowProvider) {
      // Null is rejected here with a NullPointerException, so a missing provider is reported where
      // it is passed in rather than later.
      this.searchFlowProvider = Preconditions.checkNotNull(searchFlowProvider);
      return this;
    }

    public QuestionsComponent build() {
      // Throws IllegalStateException if searchFlowProvider() was never called, because the
      // provider is the component's only input.
      Preconditions.checkBuilderRequirement(searchFlowProvider, SearchFlowProvider.class);
      return new QuestionsComponentImpl(searchFlowProvider);
    }
  }

  private static final class QuestionsComponentImpl implements QuestionsComponent {
    private final SearchFlowProvider searchFlowProvider;

    private final QuestionsComponentImpl questionsComponentImpl = this;

    QuestionsComponentImpl(SearchFlowProvider searchFlowProvider) {


      this.searchFlowProvider = searchFlowProvider;

    }

    QuestionsUseCaseImpl questionsUseCaseImpl() {
      // checkNotNullFromComponent makes a null return from the provider fail here with a
      // NullPointerException instead of reaching the use case.
      return new QuestionsUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideQuestionsRepository()));
    }

    QuestionMapper questionMapper() {
      return new QuestionMapper(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    QuestionsMviViewModel.ActorImpl actorImpl() {
      // The resource provider is requested twice: once inside questionMapper() and once as the
      // actor's own argument.
      return new QuestionsMviViewModel.ActorImpl(questionsUseCaseImpl(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideGetAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideGetAccountUseCase()), questionMapper(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    QuestionsMviViewModelFactory questionsMviViewModelFactory() {
      return new QuestionsMviViewModelFactory(actorImpl());
    }

    @Override
    public void inject(QuestionsFragment fragment) {
      injectQuestionsFragment(fragment);
    }

    private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
      // The view model factory goes in through the base fragment's injector, then the flow
      // coordinator through the fragment's own injector, both before inject returns.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, questionsMviViewModelFactory());
      QuestionsFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(searchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
