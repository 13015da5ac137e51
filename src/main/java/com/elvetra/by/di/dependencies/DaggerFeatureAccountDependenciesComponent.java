/*
 * Builds the account feature's dependency component by forwarding each requested object to a
 * single AppProvider. A caller gets a Builder from builder(), must pass a non-null AppProvider,
 * then calls build(); the resulting implementation stores that provider and nothing else. Every
 * provide method calls the matching AppProvider method on each call, with no caching here, so
 * whether the same instance comes back depends on AppProvider. A null result from the provider
 * becomes a NullPointerException at the point of request.
 */
package com.elvetra.by.di.dependencies;

import com.elvetra.common.api.FeatureProxyInjector;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.repository.UserAccountRepository;
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase;
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase;
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase;
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase;
import com.elvetra.datasource.api.local.LocalAccountDataSource;

import dagger.internal.Preconditions;

public final class DaggerFeatureAccountDependenciesComponent {
  private DaggerFeatureAccountDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input; appProvider can be set more than once, and the last value
   * wins.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // checkNotNull rejects null immediately with a NullPointerException, so a missing provider
      // is caught at the call site rather than later.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public FeatureAccountDependenciesComponent build() {
      // Throws IllegalStateException if appProvider was never set, so build cannot return a
      // component without its source.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FeatureAccountDependenciesComponentImpl(appProvider);
    }
  }

  /**
   * Holds only the AppProvider; the account use cases, data source, repository and navigation
   * objects all come from it on demand.
   */
  private static final class FeatureAccountDependenciesComponentImpl implements FeatureAccountDependenciesComponent {
    private final FeatureAccountDependenciesComponentImpl featureAccountDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    FeatureAccountDependenciesComponentImpl(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppFlowCoordinator providesAppFlowCoordinator() {
      // checkNotNullFromComponent throws a NullPointerException if the provider returns null,
      // rather than handing null to the feature.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator());
    }

    @Override
    public FeatureProxyInjector providesFeatureProxyInjector() {
      // The names differ here: FeatureProxyInjector comes from provideInjector.
      return Preconditions.checkNotNullFromComponent(appProvider.provideInjector());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // ResourceProvider is obtained from provideResourceManager.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager());
    }

    @Override
    public GetUserAccountUseCase provideGetUserAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetUserAccountUseCase());
    }

    @Override
    public LoginUserUseCase provideLoginUserUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLoginUserUseCase());
    }

    @Override
    public SaveUserAccountUseCase provideSaveUserAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSaveUserAccountUseCase());
    }

    @Override
    public SendVerificationCodeUseCase provideSendVerificationCodeUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSendVerificationCodeUseCase());
    }

    @Override
    public SignUpUserUseCase provideSignUpUserUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSignUpUserUseCase());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocalAccountDataSource());
    }

    @Override
    public DeleteUserAccountUseCase provideDeleteUserAccount() {
      // Both the component and the provider name this method without the UseCase suffix, so the
      // two must stay in step if either is renamed.
      return Preconditions.checkNotNullFromComponent(appProvider.provideDeleteUserAccount());
    }

    @Override
    public ExitAccountUseCase provideExitAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideExitAccountUseCase());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountFlowUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGetAccountUseCase());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideServerErrorHandler());
    }

    @Override
    public TabsApi provideTabsApi() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideTabsApi());
    }

    @Override
    public UserAccountRepository provideUserAccountRepository() {
      // Like the rest, this forwards each call and adds no scoping of its own.
      return Preconditions.checkNotNullFromComponent(appProvider.provideUserAccountRepository());
    }
  }
}
