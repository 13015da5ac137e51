/*
 * Fills the fields of an AccountFlowFragment that already exists. The navigator holder and app
 * flow coordinator go through the FlowFragment injector's static helpers, and the fragment's own
 * flow coordinator and local account data source are set by direct field writes. Each
 * injectMembers call takes one get() from each of the four providers, in the order they were
 * passed to create. Whether the fragment receives shared or new objects depends on those
 * providers.
 */
package com.telvilor.feature.account.impl.presentation;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator;
import com.telvilor.feature.account.impl.navigation.FlowCoordinator;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountFlowFragment_MembersInjector implements MembersInjector<AccountFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private AccountFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
  }

  public static MembersInjector<AccountFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    return new AccountFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider, localAccountDataSourceProvider);
  }

  @Override
  public void injectMembers(AccountFlowFragment instance) {
    // These two values are written through FlowFragment_MembersInjector's helpers rather than
    // here, so a change to how those fields are set belongs in that injector.
    FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectLocalAccountDataSource(instance, localAccountDataSourceProvider.get());
  }

  /**
   * Assigns the field with no check, so a null from the provider is stored as is. The method is
   * public and static, so it can be called without an injector instance.
   */
  @AccountFlowCoordinator
  public static void injectFlowCoordinator(AccountFlowFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * The data source is written last, after the coordinator, and is likewise stored unchecked.
   */
  public static void injectLocalAccountDataSource(AccountFlowFragment instance,
      LocalAccountDataSource localAccountDataSource) {
    instance.localAccountDataSource = localAccountDataSource;
  }
}
