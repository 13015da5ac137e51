/*
 * Fills four dependencies of a PharmacyAssortFragment: a view-model factory on its base class,
 * plus a flow coordinator, a global screen creator and a tabs API on the fragment itself. An
 * injector built by create pulls each value from its Provider on every injectMembers call. The
 * static inject helpers let a component write a single field with a value it already holds.
 */
package com.elvetra.by.features.pharmacyassort.presentation;

import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.common.api.navigation.GlobalScreenCreator;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PharmacyAssortFragment_MembersInjector implements MembersInjector<PharmacyAssortFragment> {
  private final Provider<PharmacyAssortViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private final Provider<TabsApi> tabsApiProvider;

  /**
   * Private, so create is the only way to obtain an injector.
   */
  private PharmacyAssortFragment_MembersInjector(
      Provider<PharmacyAssortViewModelFactory> viewModelFactoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider,
      Provider<TabsApi> tabsApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
    this.tabsApiProvider = tabsApiProvider;
  }

  @Override
  public void injectMembers(PharmacyAssortFragment instance) {
    // Provider.get runs once per field on every call, so whether two fragments share an object
    // depends on each Provider, not on this class.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectGlobalScreenCreator(instance, globalScreenCreatorProvider.get());
    injectTabsApi(instance, tabsApiProvider.get());
  }

  public static MembersInjector<PharmacyAssortFragment> create(
      Provider<PharmacyAssortViewModelFactory> viewModelFactoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider,
      Provider<TabsApi> tabsApiProvider) {
    return new PharmacyAssortFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider, globalScreenCreatorProvider, tabsApiProvider);
  }

  public static void injectFlowCoordinator(PharmacyAssortFragment instance,
      AppFlowCoordinator flowCoordinator) {
    // Assigns the field directly, so the field must stay visible from this package; the value is
    // not null-checked here.
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectGlobalScreenCreator(PharmacyAssortFragment instance,
      GlobalScreenCreator globalScreenCreator) {
    instance.globalScreenCreator = globalScreenCreator;
  }

  public static void injectTabsApi(PharmacyAssortFragment instance, TabsApi tabsApi) {
    // Like the other helpers, this overwrites any value the field already holds.
    instance.tabsApi = tabsApi;
  }
}
