/*
 * Builds the component that fills an EditAccountFragment. Its Builder requires an
 * AccountFlowProvider, and every dependency is read from that provider at injection time. Three
 * account use cases and a resource provider go into a new EditAccountMviViewModelFactory, and the
 * flow coordinator goes straight into the fragment. A null value from the provider stops injection
 * with a NullPointerException.
 */
package com.telvilor.feature.account.impl.di.components;

import com.telvilor.feature.account.impl.presentation.EditAccountFragment;
import com.telvilor.feature.account.impl.presentation.EditAccountFragment_MembersInjector;
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEditAccountComponent {
  private DaggerEditAccountComponent() {
  }

  public static EditAccountComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements EditAccountComponent.Builder {
    private AccountFlowProvider accountFlowProvider;

    @Override
    public Builder accountFlowProvider(AccountFlowProvider accountFlowProvider) {
      // Rejects null at once; build separately rejects a provider that was never set, with an
      // IllegalStateException.
      this.accountFlowProvider = Preconditions.checkNotNull(accountFlowProvider);
      return this;
    }

    @Override
    public EditAccountComponent build() {
      Preconditions.checkBuilderRequirement(accountFlowProvider, AccountFlowProvider.class);
      return new EditAccountComponentImpl(accountFlowProvider);
    }
  }

  private static final class EditAccountComponentImpl implements EditAccountComponent {
    private final AccountFlowProvider accountFlowProvider;

    private final EditAccountComponentImpl editAccountComponentImpl = this;

    EditAccountComponentImpl(AccountFlowProvider accountFlowProviderParam) {
      this.accountFlowProvider = accountFlowProviderParam;
    }

    EditAccountMviViewModelFactory editAccountMviViewModelFactory() {
      // Unlike the login, registration and user-account components, this factory receives its use
      // cases directly with no actor in between; a new factory, with freshly fetched dependencies,
      // is made on each call.
      return new EditAccountMviViewModelFactory(Preconditions.checkNotNullFromComponent(accountFlowProvider.provideGetUserAccountUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideSaveUserAccountUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideGetAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(accountFlowProvider.provideResourceProvider()));
    }

    @Override
    public void inject(EditAccountFragment editAccountFragment) {
      injectEditAccountFragment(editAccountFragment);
    }

    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // The view-model factory is set through the BaseViewStateFragment injector before the
      // screen's own coordinator field.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, editAccountMviViewModelFactory());
      EditAccountFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(accountFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
