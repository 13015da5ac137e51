/*
 * Supplies an AidKitFragment with its view model factory, FlowCoordinator and
 * LocalRegionDataSource. create() keeps three providers, and injectMembers() resolves each one and
 * assigns the result to the fragment. It starts with the view model factory, which
 * BaseViewStateFragment's injector owns. The two static inject methods each set one field and can
 * be used separately on an existing fragment.
 */
package com.elvetra.feature.aid_kit.impl.presentation;

import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.feature.aid_kit.impl.annotatiions.AidKitFlowCoordinator;
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator;
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AidKitFragment_MembersInjector implements MembersInjector<AidKitFragment> {
  private final Provider<AidKitMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  private AidKitFragment_MembersInjector(
      Provider<AidKitMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
  }

  public static MembersInjector<AidKitFragment> create(
      Provider<AidKitMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider) {
    return new AidKitFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider, localRegionDataSourceProvider);
  }

  @Override
  public void injectMembers(AidKitFragment instance) {
    // The view model factory belongs to the BaseViewStateFragment part of the fragment, so its
    // setter lives in that class's injector rather than here.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectLocalRegionDataSource(instance, localRegionDataSourceProvider.get());
  }

  @AidKitFlowCoordinator
  public static void injectFlowCoordinator(AidKitFragment instance,
      FlowCoordinator flowCoordinator) {
    // This is a plain field assignment, so the field has to remain visible to this package or the
    // write stops compiling.
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectLocalRegionDataSource(AidKitFragment instance,
      LocalRegionDataSource localRegionDataSource) {
    // The data source is stored as given, without any check.
    instance.localRegionDataSource = localRegionDataSource;
  }
}
