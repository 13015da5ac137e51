/*
 * Fills five fields of an AppActivity, taking each value from its own provider. injectMembers
 * calls the public static setters one after another, and each provider's get() runs just before
 * its assignment. The setters are static so that the same assignments can be made without an
 * injector instance. Each setter writes straight into a field of the activity, so those fields
 * must be visible from this package. Every call overwrites whatever the field held before.
 */
package com.elvetra.by;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.by.core.ResolvableApi;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.NavigationGlobal;
import com.elvetra.common.api.providers.PermissionProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<AppActivityViewModelFactory> factoryProvider;

  private final Provider<ResolvableApi> resolvableApiProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private AppActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<AppActivityViewModelFactory> factoryProvider,
      Provider<ResolvableApi> resolvableApiProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
    this.resolvableApiProvider = resolvableApiProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // If a provider throws partway through, the fields assigned before it keep their new values
    // and the later fields are left as they were.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectResolvableApi(instance, resolvableApiProvider.get());
    injectPermissionProvider(instance, permissionProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AppActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<AppActivityViewModelFactory> factoryProvider,
      Provider<ResolvableApi> resolvableApiProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new AppActivity_MembersInjector(navigatorHolderProvider, flowCoordinatorProvider, factoryProvider, resolvableApiProvider, permissionProvider);
  }

  @NavigationGlobal
  public static void injectNavigatorHolder(AppActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectFlowCoordinator(AppActivity instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * When factoryProvider is backed by AppActivityViewModelFactory_Factory, every injection
   * receives a newly built factory instance.
   */
  public static void injectFactory(AppActivity instance, AppActivityViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResolvableApi(AppActivity instance, ResolvableApi resolvableApi) {
    instance.resolvableApi = resolvableApi;
  }

  public static void injectPermissionProvider(AppActivity instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }
}
