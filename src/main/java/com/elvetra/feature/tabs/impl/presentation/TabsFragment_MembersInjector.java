/*
 * Injects a TabsFragment's DashboardScreenCreator and TabsViewModelFactory from two Dagger
 * providers. create wraps the providers, injectMembers pulls one value from each, and the two
 * static setters write the fragment's fields directly.
 */
package com.elvetra.feature.tabs.impl.presentation;

import com.elvetra.common.api.navigation.DashboardScreenCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TabsFragment_MembersInjector implements MembersInjector<TabsFragment> {
  private final Provider<DashboardScreenCreator> dashboardScreenCreatorProvider;

  private final Provider<TabsViewModelFactory> factoryProvider;

  private TabsFragment_MembersInjector(
      Provider<DashboardScreenCreator> dashboardScreenCreatorProvider,
      Provider<TabsViewModelFactory> factoryProvider) {
    this.dashboardScreenCreatorProvider = dashboardScreenCreatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TabsFragment> create(
      Provider<DashboardScreenCreator> dashboardScreenCreatorProvider,
      Provider<TabsViewModelFactory> factoryProvider) {
    return new TabsFragment_MembersInjector(dashboardScreenCreatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TabsFragment instance) {
    // The dashboard screen creator is set first, then the factory. Each provider is queried once
    // per injection.
    injectDashboardScreenCreator(instance, dashboardScreenCreatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static and public so a component can set this field without an injector instance. The field
   * must be at least package-visible.
   */
  public static void injectDashboardScreenCreator(TabsFragment instance,
      DashboardScreenCreator dashboardScreenCreator) {
    instance.dashboardScreenCreator = dashboardScreenCreator;
  }

  /**
   * Stores the factory exactly as given. A null from the provider is not rejected here.
   */
  public static void injectFactory(TabsFragment instance, TabsViewModelFactory factory) {
    instance.factory = factory;
  }
}
