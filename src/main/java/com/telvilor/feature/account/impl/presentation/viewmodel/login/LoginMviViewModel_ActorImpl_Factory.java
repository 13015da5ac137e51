/*
 * Builds LoginMviViewModel.ActorImpl objects, the actor type that the login view model factory
 * takes, from four dependencies: a login use case, a use case for sending a verification code, a
 * resource provider and the user account repository. create keeps the providers unresolved. get
 * reads each provider once, in that order, and passes the results to newInstance, which calls the
 * ActorImpl constructor.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.login;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.repository.UserAccountRepository;
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase;
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginMviViewModel_ActorImpl_Factory implements Factory<LoginMviViewModel.ActorImpl> {
  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private LoginMviViewModel_ActorImpl_Factory(
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.sendVerificationCodeUseCaseProvider = sendVerificationCodeUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public LoginMviViewModel.ActorImpl get() {
    // A new actor is made on every call, so state held in one actor is not shared with the actor
    // from another get call. Whether the four dependencies are shared depends on what their
    // providers return.
    return newInstance(loginUserUseCaseProvider.get(), sendVerificationCodeUseCaseProvider.get(), resourceProvider.get(), userAccountRepositoryProvider.get());
  }

  public static LoginMviViewModel_ActorImpl_Factory create(
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new LoginMviViewModel_ActorImpl_Factory(loginUserUseCaseProvider, sendVerificationCodeUseCaseProvider, resourceProvider, userAccountRepositoryProvider);
  }

  /**
   * Accepts resolved values for direct construction without providers. The order must match the
   * ActorImpl constructor, and the distinct parameter types enforce this when compiling.
   */
  public static LoginMviViewModel.ActorImpl newInstance(LoginUserUseCase loginUserUseCase,
      SendVerificationCodeUseCase sendVerificationCodeUseCase, ResourceProvider resourceProvider,
      UserAccountRepository userAccountRepository) {
    return new LoginMviViewModel.ActorImpl(loginUserUseCase, sendVerificationCodeUseCase, resourceProvider, userAccountRepository);
  }
}
