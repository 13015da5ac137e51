/*
 * Builds the component that fills a LoginFragment from an AccountFlowProvider. Injection creates a
 * LoginMviViewModel actor from the login, verification-code, resource and account-repository
 * dependencies, wraps it in a LoginMviViewModelFactory, and sets that factory, the flow
 * coordinator and the tabs API on the fragment. Every value taken from the provider is
 * null-checked, and nothing is kept between calls.
 */
package com.telvilor.feature.account.impl.di.components;

import com.telvilor.feature.account.impl.presentation.LoginFragment;
import com.telvilor.feature.account.impl.presentation.LoginFragment_MembersInjector;
import com.telvilor.feature.account.impl.presentation.viewmodel.login.LoginMviViewModel;
import com.telvilor.feature.account.impl.presentation.viewmodel.login.LoginMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {
    private AccountFlowProvider accountFlowProvider;

    @Override
    public Builder accountFlowProvider(AccountFlowProvider accountFlowProvider) {
      // checkNotNull throws a NullPointerException here, before build runs, if the provider is
      // null.
      this.accountFlowProvider = Preconditions.checkNotNull(accountFlowProvider);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Fails with IllegalStateException if accountFlowProvider(...) was never called.
      Preconditions.checkBuilderRequirement(accountFlowProvider, AccountFlowProvider.class);
      return new LoginComponentImpl(accountFlowProvider);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final AccountFlowProvider accountFlowProvider;

    private final LoginComponentImpl loginComponentImpl = this;

    LoginComponentImpl(AccountFlowProvider accountFlowProviderParam) {
      this.accountFlowProvider = accountFlowProviderParam;
    }

    LoginMviViewModel.ActorImpl actorImpl() {
      // Creates a new actor on each call; a NullPointerException from checkNotNullFromComponent
      // means the matching provider method returned null.
      return new LoginMviViewModel.ActorImpl(Preconditions.checkNotNullFromComponent(accountFlowProvider.provideLoginUserUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideSendVerificationCodeUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideResourceProvider()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideUserAccountRepository()));
    }

    LoginMviViewModelFactory loginMviViewModelFactory() {
      return new LoginMviViewModelFactory(actorImpl());
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The factory goes in first, then the fragment's own fields; among the account components in
      // this package, only the login screen also receives the tabs API.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, loginMviViewModelFactory());
      LoginFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(accountFlowProvider.provideFlowCoordinator()));
      LoginFragment_MembersInjector.injectTabsApi(instance, Preconditions.checkNotNullFromComponent(accountFlowProvider.provideTabsApi()));
      return instance;
    }
  }
}
