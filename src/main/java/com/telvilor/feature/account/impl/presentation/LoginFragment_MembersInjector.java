/*
 * Fills a LoginFragment with its view model factory, flow coordinator and tabs API. injectMembers
 * takes one value from each of the three providers per call, in the order factory, coordinator,
 * tabs API. The factory goes to the BaseViewStateFragment injector helper, and the other two are
 * written by this class's static setters. The constructor is private, so instances come only from
 * create.
 */
package com.telvilor.feature.account.impl.presentation;

import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator;
import com.telvilor.feature.account.impl.navigation.FlowCoordinator;
import com.telvilor.feature.account.impl.presentation.viewmodel.login.LoginMviViewModelFactory;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private final Provider<TabsApi> tabsApiProvider;

  private LoginFragment_MembersInjector(Provider<LoginMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider, Provider<TabsApi> tabsApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.tabsApiProvider = tabsApiProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider, Provider<TabsApi> tabsApiProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider, tabsApiProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    // Among the account screen injectors shown, only this one sets a TabsApi. It is written the
    // same way as the coordinator.
    injectTabsApi(instance, tabsApiProvider.get());
  }

  @AccountFlowCoordinator
  public static void injectFlowCoordinator(LoginFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * Stores the argument unchecked, so a null from the provider ends up in the field.
   */
  public static void injectTabsApi(LoginFragment instance, TabsApi tabsApi) {
    instance.tabsApi = tabsApi;
  }
}
