/*
 * Supplies EditAccountMviViewModelFactory objects built from four providers: use cases for reading
 * and saving the user account, an account flow use case, and a resource provider. The create
 * method only stores the providers, so nothing is resolved until get runs. get then takes one
 * value from each provider in constructor order and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.editaccount;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAccountMviViewModelFactory_Factory implements Factory<EditAccountMviViewModelFactory> {
  private final Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider;

  private final Provider<SaveUserAccountUseCase> saveUserAccountUseCaseProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private EditAccountMviViewModelFactory_Factory(
      Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider,
      Provider<SaveUserAccountUseCase> saveUserAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getUserAccountUseCaseProvider = getUserAccountUseCaseProvider;
    this.saveUserAccountUseCaseProvider = saveUserAccountUseCaseProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditAccountMviViewModelFactory get() {
    // Each call builds a new object. The four get calls run left to right, so if one provider
    // throws, the providers after it are never asked.
    return newInstance(getUserAccountUseCaseProvider.get(), saveUserAccountUseCaseProvider.get(), getAccountFlowUseCaseProvider.get(), resourceProvider.get());
  }

  public static EditAccountMviViewModelFactory_Factory create(
      Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider,
      Provider<SaveUserAccountUseCase> saveUserAccountUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EditAccountMviViewModelFactory_Factory(getUserAccountUseCaseProvider, saveUserAccountUseCaseProvider, getAccountFlowUseCaseProvider, resourceProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the target without any Provider.
   * Because all four parameter types differ, passing them in the wrong order fails to compile
   * instead of wiring the wrong use case.
   */
  public static EditAccountMviViewModelFactory newInstance(GetUserAccountUseCase getUserAccountUseCase,
      SaveUserAccountUseCase saveUserAccountUseCase, GetAccountFlowUseCase getAccountFlowUseCase,
      ResourceProvider resourceProvider) {
    return new EditAccountMviViewModelFactory(getUserAccountUseCase, saveUserAccountUseCase, getAccountFlowUseCase, resourceProvider);
  }
}
