/*
 * Builds the component that fills a RegistrationFragment from an AccountFlowProvider. On each
 * injection it creates a RegistrationMviViewModel actor from the sign-up use case and the resource
 * provider, then wraps it in a new RegistrationMviViewModelFactory. It sets that factory and the
 * flow coordinator on the fragment, null-checking each value taken from the provider.
 */
package com.telvilor.feature.account.impl.di.components;

import com.telvilor.feature.account.impl.presentation.RegistrationFragment;
import com.telvilor.feature.account.impl.presentation.RegistrationFragment_MembersInjector;
import com.telvilor.feature.account.impl.presentation.viewmodel.registration.RegistrationMviViewModel;
import com.telvilor.feature.account.impl.presentation.viewmodel.registration.RegistrationMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegistrationComponent {
  private DaggerRegistrationComponent() {
  }

  public static RegistrationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RegistrationComponent.Builder {
    private AccountFlowProvider accountFlowProvider;

    @Override
    public Builder accountFlowProvider(AccountFlowProvider accountFlowProvider) {
      // checkNotNull throws a NullPointerException here if the provider is null.
      this.accountFlowProvider = Preconditions.checkNotNull(accountFlowProvider);
      return this;
    }

    @Override
    public RegistrationComponent build() {
      // Fails with IllegalStateException if no provider was ever set.
      Preconditions.checkBuilderRequirement(accountFlowProvider, AccountFlowProvider.class);
      return new RegistrationComponentImpl(accountFlowProvider);
    }
  }

  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final AccountFlowProvider accountFlowProvider;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    RegistrationComponentImpl(AccountFlowProvider accountFlowProviderParam) {
      this.accountFlowProvider = accountFlowProviderParam;
    }

    RegistrationMviViewModel.ActorImpl actorImpl() {
      // The actor needs only two dependencies, sign-up and resources, and is rebuilt on each call.
      return new RegistrationMviViewModel.ActorImpl(Preconditions.checkNotNullFromComponent(accountFlowProvider.provideSignUpUserUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideResourceProvider()));
    }

    RegistrationMviViewModelFactory registrationMviViewModelFactory() {
      return new RegistrationMviViewModelFactory(actorImpl());
    }

    @Override
    public void inject(RegistrationFragment registrationFragment) {
      injectRegistrationFragment(registrationFragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      // The base view-model factory is set before the fragment's own coordinator field, and a new
      // factory is built for every inject call.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, registrationMviViewModelFactory());
      RegistrationFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(accountFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
