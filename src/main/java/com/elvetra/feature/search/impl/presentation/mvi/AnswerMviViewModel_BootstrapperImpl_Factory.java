/*
 * Supplies AnswerMviViewModel.BootstrapperImpl instances, each built from a single String question
 * id that is read from its provider when get() runs.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerMviViewModel_BootstrapperImpl_Factory implements Factory<AnswerMviViewModel.BootstrapperImpl> {
  private final Provider<String> questionIdProvider;

  private AnswerMviViewModel_BootstrapperImpl_Factory(Provider<String> questionIdProvider) {
    this.questionIdProvider = questionIdProvider;
  }

  @Override
  public AnswerMviViewModel.BootstrapperImpl get() {
    // The id is read again on every call, so a provider whose value changes gives bootstrappers
    // with different ids. Any String binding type-checks here.
    return newInstance(questionIdProvider.get());
  }

  public static AnswerMviViewModel_BootstrapperImpl_Factory create(
      Provider<String> questionIdProvider) {
    return new AnswerMviViewModel_BootstrapperImpl_Factory(questionIdProvider);
  }

  public static AnswerMviViewModel.BootstrapperImpl newInstance(String questionId) {
    return new AnswerMviViewModel.BootstrapperImpl(questionId);
  }
}
