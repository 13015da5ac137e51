/*
 * Builds UserAccountMviViewModel.ActorImpl from six dependencies: use cases for getting the user
 * account, getting the account flow, deleting the account and exiting it, plus a UserAccountMapper
 * and a resource provider. create stores the providers without resolving them. get resolves each
 * one once in constructor order and hands the values to newInstance, which calls the ActorImpl
 * constructor.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.useraccount;

import com.telvilor.feature.account.impl.presentation.mapper.UserAccountMapper;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAccountMviViewModel_ActorImpl_Factory implements Factory<UserAccountMviViewModel.ActorImpl> {
  private final Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  private final Provider<DeleteUserAccountUseCase> deleteUserAccountUseCaseProvider;

  private final Provider<ExitAccountUseCase> exitAccountUseCaseProvider;

  /**
   * The use cases come from the core account API package, but the mapper comes from this feature's
   * own presentation mapper package.
   */
  private final Provider<UserAccountMapper> userAccountMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private UserAccountMviViewModel_ActorImpl_Factory(
      Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<DeleteUserAccountUseCase> deleteUserAccountUseCaseProvider,
      Provider<ExitAccountUseCase> exitAccountUseCaseProvider,
      Provider<UserAccountMapper> userAccountMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getUserAccountUseCaseProvider = getUserAccountUseCaseProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
    this.deleteUserAccountUseCaseProvider = deleteUserAccountUseCaseProvider;
    this.exitAccountUseCaseProvider = exitAccountUseCaseProvider;
    this.userAccountMapperProvider = userAccountMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserAccountMviViewModel.ActorImpl get() {
    // Makes six provider reads per call, left to right. If a provider throws, the build stops
    // before the later providers are asked and before any ActorImpl exists.
    return newInstance(getUserAccountUseCaseProvider.get(), getAccountFlowUseCaseProvider.get(), deleteUserAccountUseCaseProvider.get(), exitAccountUseCaseProvider.get(), userAccountMapperProvider.get(), resourceProvider.get());
  }

  /**
   * Stores the six providers as given and does not check them for null, so a missing provider is
   * only noticed on the first get call.
   */
  public static UserAccountMviViewModel_ActorImpl_Factory create(
      Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<DeleteUserAccountUseCase> deleteUserAccountUseCaseProvider,
      Provider<ExitAccountUseCase> exitAccountUseCaseProvider,
      Provider<UserAccountMapper> userAccountMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserAccountMviViewModel_ActorImpl_Factory(getUserAccountUseCaseProvider, getAccountFlowUseCaseProvider, deleteUserAccountUseCaseProvider, exitAccountUseCaseProvider, userAccountMapperProvider, resourceProvider);
  }

  /**
   * Gives a direct construction path for callers that hold ready values. All six parameter types
   * differ, so a wrong order fails to compile rather than putting the delete use case where the
   * exit use case belongs.
   */
  public static UserAccountMviViewModel.ActorImpl newInstance(
      GetUserAccountUseCase getUserAccountUseCase, GetAccountFlowUseCase getAccountFlowUseCase,
      DeleteUserAccountUseCase deleteUserAccountUseCase, ExitAccountUseCase exitAccountUseCase,
      UserAccountMapper userAccountMapper, ResourceProvider resourceProvider) {
    return new UserAccountMviViewModel.ActorImpl(getUserAccountUseCase, getAccountFlowUseCase, deleteUserAccountUseCase, exitAccountUseCase, userAccountMapper, resourceProvider);
  }
}
