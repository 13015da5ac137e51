/*
 * Builds the dependency graph for the make-question screen from one SearchFlowProvider. The public
 * Builder can be obtained only through builder(). It takes the provider, and build checks that the
 * provider was set. The component then injects a MakeQuestionFragment with two things: a view
 * model factory whose actor wraps a question use case over the provider's questions repository,
 * and the provider's flow coordinator.
 */
package com.elvetra.feature.search.impl.di.component;

import com.elvetra.feature.search.impl.domain.usecase.questions.MakeQuestionUseCaseImpl;
import com.elvetra.feature.search.impl.presentation.mvi.MakeQuestionMviViewModel;
import com.elvetra.feature.search.impl.presentation.mvi.MakeQuestionMviViewModelFactory;
import com.elvetra.feature.search.impl.presentation.screens.MakeQuestionFragment;
import com.elvetra.feature.search.impl.presentation.screens.MakeQuestionFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMakeQuestionComponent {
  private DaggerMakeQuestionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchFlowProvider searchFlowProvider;

    private Builder() {
    }

    public Builder searchFlowProvider(SearchFlowProvider searchFlowProvider) {
      this.searchFlowProvider = Preconditions.checkNotNull(searchFlowProvider);
      return this;
    }

    public MakeQuestionComponent build() {
      // Throws IllegalStateException if searchFlowProvider was never set. A null passed to the
      // setter is rejected there with a NullPointerException.
      Preconditions.checkBuilderRequirement(searchFlowProvider, SearchFlowProvider.class);
      return new MakeQuestionComponentImpl(searchFlowProvider);
    }
  }

  private static final class MakeQuestionComponentImpl implements MakeQuestionComponent {
    private final MakeQuestionComponentImpl makeQuestionComponentImpl = this;

    private final SearchFlowProvider searchFlowProvider;

    MakeQuestionComponentImpl(SearchFlowProvider searchFlowProvider) {
      this.searchFlowProvider = searchFlowProvider;

    }

    MakeQuestionUseCaseImpl makeQuestionUseCaseImpl() {
      // A new use case is made on every call, and the repository is fetched from the provider each
      // time. A null from the provider throws NullPointerException.
      return new MakeQuestionUseCaseImpl(Preconditions.checkNotNullFromComponent(searchFlowProvider.provideQuestionsRepository()));
    }

    MakeQuestionMviViewModel.ActorImpl actorImpl() {
      return new MakeQuestionMviViewModel.ActorImpl(makeQuestionUseCaseImpl(), Preconditions.checkNotNullFromComponent(searchFlowProvider.provideResourceProvider()));
    }

    MakeQuestionMviViewModelFactory makeQuestionMviViewModelFactory() {
      return new MakeQuestionMviViewModelFactory(actorImpl());
    }

    @Override
    public void inject(MakeQuestionFragment makeQuestionFragment) {
      injectMakeQuestionFragment(makeQuestionFragment);
    }

    private MakeQuestionFragment injectMakeQuestionFragment(MakeQuestionFragment instance) {
      // Every injection gets a fresh factory, actor and use case. The factory is set before the
      // flow coordinator.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, makeQuestionMviViewModelFactory());
      MakeQuestionFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(searchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
