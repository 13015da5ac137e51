/*
 * Builds the Dagger component for the account flow: a Builder collects a navigation module and the
 * feature's outer dependencies, and AccountFlowComponentImpl then serves them. Most provision
 * methods forward one call to FeatureAccountDependencies and reject a null result, so whatever
 * reaches this component sees the use cases, repositories and helpers those dependencies supply.
 * inject fills an AccountFlowFragment with a navigator holder and a router-backed flow
 * coordinator, both derived from the module's flow cicerone, plus the app-level coordinator and a
 * local account data source. Nothing is cached, so each provision or injection asks the module or
 * dependencies again.
 */
package com.telvilor.feature.account.impl.di.components;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.telvilor.feature.account.impl.di.deps.FeatureAccountDependencies;
import com.telvilor.feature.account.impl.navigation.FlowCoordinator;
import com.telvilor.feature.account.impl.navigation.FlowCoordinatorImpl;
import com.telvilor.feature.account.impl.presentation.AccountFlowFragment;
import com.telvilor.feature.account.impl.presentation.AccountFlowFragment_MembersInjector;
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
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountFlowComponent {
  private DaggerAccountFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional; stays null until set, and build replaces a missing one with a default instance.
     */
    private FeatureNavigationModule featureNavigationModule;

    /**
     * Required; build fails if it was never set.
     */
    private FeatureAccountDependencies featureAccountDependencies;

    private Builder() {
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      // checkNotNull throws a NullPointerException at once on a null module, so passing null
      // cannot silently fall back to the default in build.
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder featureAccountDependencies(
        FeatureAccountDependencies featureAccountDependencies) {
      this.featureAccountDependencies = Preconditions.checkNotNull(featureAccountDependencies);
      return this;
    }

    public AccountFlowComponent build() {
      // A missing module is replaced by a new FeatureNavigationModule, so callers may skip
      // featureNavigationModule(...) entirely.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // Throws IllegalStateException naming FeatureAccountDependencies when the dependencies were
      // never supplied; unlike the module, they have no default.
      Preconditions.checkBuilderRequirement(featureAccountDependencies, FeatureAccountDependencies.class);
      return new AccountFlowComponentImpl(featureNavigationModule, featureAccountDependencies);
    }
  }

  private static final class AccountFlowComponentImpl implements AccountFlowComponent {
    private final FeatureAccountDependencies featureAccountDependencies;

    private final FeatureNavigationModule featureNavigationModule;

    private final AccountFlowComponentImpl accountFlowComponentImpl = this;

    AccountFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureAccountDependencies featureAccountDependenciesParam) {
      this.featureAccountDependencies = featureAccountDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
    }

    /**
     * Asks the module for the flow cicerone and then for its router on every call; whether two
     * calls share one cicerone depends on what the module returns.
     */
    Router routerFlowRouter() {
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    FlowCoordinatorImpl flowCoordinatorImpl() {
      // Builds a new FlowCoordinatorImpl on each call from the app-level coordinator and a flow
      // router, so provideFlowCoordinator and fragment injection get separate instances.
      return new FlowCoordinatorImpl(Preconditions.checkNotNullFromComponent(featureAccountDependencies.providesAppFlowCoordinator()), routerFlowRouter());
    }

    NavigatorHolder navigationFlowNavigatorHolder() {
      // Derived from the module's flow cicerone in the same way as the router, so the fragment's
      // holder and the coordinator's router are linked only through what that cicerone provider
      // returns.
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    @Override
    public void inject(AccountFlowFragment accountFlowFragment) {
      injectAccountFlowFragment(accountFlowFragment);
    }

    @Override
    public FlowCoordinator provideFlowCoordinator() {
      return flowCoordinatorImpl();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // checkNotNullFromComponent throws a NullPointerException when the dependency returns null;
      // the same check wraps every value taken from FeatureAccountDependencies in this class.
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideResourceProvider());
    }

    @Override
    public GetUserAccountUseCase provideGetUserAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideGetUserAccountUseCase());
    }

    @Override
    public LoginUserUseCase provideLoginUserUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideLoginUserUseCase());
    }

    @Override
    public SaveUserAccountUseCase provideSaveUserAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideSaveUserAccountUseCase());
    }

    @Override
    public SendVerificationCodeUseCase provideSendVerificationCodeUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideSendVerificationCodeUseCase());
    }

    @Override
    public SignUpUserUseCase provideSignUpUserUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideSignUpUserUseCase());
    }

    @Override
    public DeleteUserAccountUseCase provideDeleteUserAccount() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideDeleteUserAccount());
    }

    @Override
    public ExitAccountUseCase provideExitAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideExitAccountUseCase());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideGetAccountFlowUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideGetAccountUseCase());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideServerErrorHandler());
    }

    @Override
    public TabsApi provideTabsApi() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideTabsApi());
    }

    @Override
    public UserAccountRepository provideUserAccountRepository() {
      return Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideUserAccountRepository());
    }

    /**
     * Sets the base FlowFragment fields first, then AccountFlowFragment's own; each call builds a
     * fresh navigator holder and coordinator instead of reusing earlier ones.
     */
    private AccountFlowFragment injectAccountFlowFragment(AccountFlowFragment instance) {
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      // The app-level coordinator is read again here, separately from the copy passed into the
      // FlowCoordinatorImpl built on the next line.
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureAccountDependencies.providesAppFlowCoordinator()));
      AccountFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      // The local account data source goes only into the fragment; no provision method in this
      // class exposes it.
      AccountFlowFragment_MembersInjector.injectLocalAccountDataSource(instance, Preconditions.checkNotNullFromComponent(featureAccountDependencies.provideLocalAccountDataSource()));
      return instance;
    }
  }
}
