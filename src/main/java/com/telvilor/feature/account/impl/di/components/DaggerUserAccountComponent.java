/*
 * Builds the component that fills a UserAccountFragment from an AccountFlowProvider. Injection
 * creates a UserAccountMviViewModel actor from the get-account, account-flow, delete and exit use
 * cases, a mapper and a resource provider. It then wraps that actor in a
 * UserAccountMviViewModelFactory and sets the factory and the flow coordinator on the fragment.
 * Values taken from the provider are null-checked, and nothing is kept between calls.
 */
package com.telvilor.feature.account.impl.di.components;

import com.telvilor.feature.account.impl.presentation.UserAccountFragment;
import com.telvilor.feature.account.impl.presentation.UserAccountFragment_MembersInjector;
import com.telvilor.feature.account.impl.presentation.mapper.UserAccountMapper;
import com.telvilor.feature.account.impl.presentation.viewmodel.useraccount.UserAccountMviViewModel;
import com.telvilor.feature.account.impl.presentation.viewmodel.useraccount.UserAccountMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserAccountComponent {
  private DaggerUserAccountComponent() {
  }

  public static UserAccountComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements UserAccountComponent.Builder {
    private AccountFlowProvider accountFlowProvider;

    @Override
    public Builder accountFlowProvider(AccountFlowProvider accountFlowProvider) {
      // checkNotNull throws a NullPointerException here if the provider is null.
      this.accountFlowProvider = Preconditions.checkNotNull(accountFlowProvider);
      return this;
    }

    @Override
    public UserAccountComponent build() {
      // Throws IllegalStateException if accountFlowProvider(...) was never called.
      Preconditions.checkBuilderRequirement(accountFlowProvider, AccountFlowProvider.class);
      return new UserAccountComponentImpl(accountFlowProvider);
    }
  }

  private static final class UserAccountComponentImpl implements UserAccountComponent {
    private final AccountFlowProvider accountFlowProvider;

    private final UserAccountComponentImpl userAccountComponentImpl = this;

    UserAccountComponentImpl(AccountFlowProvider accountFlowProviderParam) {
      this.accountFlowProvider = accountFlowProviderParam;
    }

    UserAccountMviViewModel.ActorImpl actorImpl() {
      // The mapper is created here with new rather than taken from the provider, so each actor
      // gets its own UserAccountMapper; the five other arguments come from the provider and are
      // null-checked.
      return new UserAccountMviViewModel.ActorImpl(Preconditions.checkNotNullFromComponent(accountFlowProvider.provideGetUserAccountUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideGetAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideDeleteUserAccount()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideExitAccountUseCase()), new UserAccountMapper(), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideResourceProvider()));
    }

    UserAccountMviViewModelFactory userAccountMviViewModelFactory() {
      return new UserAccountMviViewModelFactory(actorImpl());
    }

    @Override
    public void inject(UserAccountFragment userAccountFragment) {
      injectUserAccountFragment(userAccountFragment);
    }

    private UserAccountFragment injectUserAccountFragment(UserAccountFragment instance) {
      // The factory goes in first through the BaseViewStateFragment injector, then the fragment's
      // own coordinator; each inject call builds a new actor and factory.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, userAccountMviViewModelFactory());
      UserAccountFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(accountFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
