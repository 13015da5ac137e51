/*
 * Creates MoreStartMviViewModel.ActorImpl objects for Dagger from two account use cases. The
 * factory holds one provider per use case, and create() only stores them without resolving
 * anything. Each get() resolves the one-shot account use case first and the account-flow use case
 * second, then hands both to newInstance(). Callers that already hold the two use cases can call
 * newInstance() directly.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.start;

import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreStartMviViewModel_ActorImpl_Factory implements Factory<MoreStartMviViewModel.ActorImpl> {
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  private MoreStartMviViewModel_ActorImpl_Factory(
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider) {
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
  }

  @Override
  public MoreStartMviViewModel.ActorImpl get() {
    // Argument order matches the ActorImpl constructor; the two use cases have distinct types, so
    // swapping them would not compile.
    return newInstance(getAccountUseCaseProvider.get(), getAccountFlowUseCaseProvider.get());
  }

  public static MoreStartMviViewModel_ActorImpl_Factory create(
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider) {
    return new MoreStartMviViewModel_ActorImpl_Factory(getAccountUseCaseProvider, getAccountFlowUseCaseProvider);
  }

  public static MoreStartMviViewModel.ActorImpl newInstance(
      GetAccountUseCase getAccountUseCase, GetAccountFlowUseCase getAccountFlowUseCase) {
    return new MoreStartMviViewModel.ActorImpl(getAccountUseCase, getAccountFlowUseCase);
  }
}
