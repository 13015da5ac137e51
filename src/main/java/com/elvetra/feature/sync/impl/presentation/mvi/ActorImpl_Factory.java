/*
 * Supplies ActorImpl objects to Dagger by wiring four values into its constructor: the sync use
 * case, the sync-progress use case, the account-exit use case and a resource provider. create
 * keeps the four providers. get resolves them in that fixed order on every call and forwards the
 * results to newInstance, which only calls the constructor.
 */
package com.elvetra.feature.sync.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase;
import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeProgressUseCase;
import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActorImpl_Factory implements Factory<ActorImpl> {
  /**
   * This provider is typed to the concrete SynchronizeUseCaseImpl class, matching what newInstance
   * and the ActorImpl constructor take.
   */
  private final Provider<SynchronizeUseCaseImpl> synchronizeUseCaseProvider;

  private final Provider<SynchronizeProgressUseCase> synchronizeProgressUseCaseProvider;

  private final Provider<ExitAccountUseCase> exitAccountUseCaseProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name. It still holds a
   * Provider that wraps the ResourceProvider, not the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private ActorImpl_Factory(Provider<SynchronizeUseCaseImpl> synchronizeUseCaseProvider,
      Provider<SynchronizeProgressUseCase> synchronizeProgressUseCaseProvider,
      Provider<ExitAccountUseCase> exitAccountUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.synchronizeUseCaseProvider = synchronizeUseCaseProvider;
    this.synchronizeProgressUseCaseProvider = synchronizeProgressUseCaseProvider;
    this.exitAccountUseCaseProvider = exitAccountUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ActorImpl get() {
    // Each get call makes a new ActorImpl; nothing here caches the result.
    return newInstance(synchronizeUseCaseProvider.get(), synchronizeProgressUseCaseProvider.get(), exitAccountUseCaseProvider.get(), resourceProvider.get());
  }

  public static ActorImpl_Factory create(
      Provider<SynchronizeUseCaseImpl> synchronizeUseCaseProvider,
      Provider<SynchronizeProgressUseCase> synchronizeProgressUseCaseProvider,
      Provider<ExitAccountUseCase> exitAccountUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ActorImpl_Factory(synchronizeUseCaseProvider, synchronizeProgressUseCaseProvider, exitAccountUseCaseProvider, resourceProvider);
  }

  public static ActorImpl newInstance(SynchronizeUseCaseImpl synchronizeUseCase,
      SynchronizeProgressUseCase synchronizeProgressUseCase,
      ExitAccountUseCase exitAccountUseCase, ResourceProvider resourceProvider) {
    return new ActorImpl(synchronizeUseCase, synchronizeProgressUseCase, exitAccountUseCase, resourceProvider);
  }
}
