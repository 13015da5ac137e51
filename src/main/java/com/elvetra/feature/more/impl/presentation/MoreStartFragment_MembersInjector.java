/*
 * Injects MoreStartFragment from four providers captured by create(). injectMembers sets the view
 * model factory through the BaseViewStateFragment injector, then the flow coordinator, build
 * config wrapper and device provider through this class's static setters, with one provider get()
 * each. DaggerMoreStartComponent calls those static setters directly and passes values without
 * providers.
 */
package com.elvetra.feature.more.impl.presentation;

import com.elvetra.common.api.BuildConfigWrapper;
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider;
import com.elvetra.feature.more.impl.annotations.MoreFlowCoordinator;
import com.elvetra.feature.more.impl.navigation.FlowCoordinator;
import com.elvetra.feature.more.impl.presentation.viewmodel.start.MoreStartMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoreStartFragment_MembersInjector implements MembersInjector<MoreStartFragment> {
  private final Provider<MoreStartMviViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  /**
   * Feeds the fragment's buildVersionWrapper field with a BuildConfigWrapper.
   */
  private final Provider<BuildConfigWrapper> buildVersionWrapperProvider;

  private final Provider<HuaweiGoogleDeviceProvider> huaweiGoogleDeviceProvider;

  private MoreStartFragment_MembersInjector(
      Provider<MoreStartMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider,
      Provider<BuildConfigWrapper> buildVersionWrapperProvider,
      Provider<HuaweiGoogleDeviceProvider> huaweiGoogleDeviceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.buildVersionWrapperProvider = buildVersionWrapperProvider;
    this.huaweiGoogleDeviceProvider = huaweiGoogleDeviceProvider;
  }

  public static MembersInjector<MoreStartFragment> create(
      Provider<MoreStartMviViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider,
      Provider<BuildConfigWrapper> buildVersionWrapperProvider,
      Provider<HuaweiGoogleDeviceProvider> huaweiGoogleDeviceProvider) {
    return new MoreStartFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider, buildVersionWrapperProvider, huaweiGoogleDeviceProvider);
  }

  @Override
  public void injectMembers(MoreStartFragment instance) {
    // The base-class field is filled before the subclass fields, the same order
    // DaggerMoreStartComponent uses.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectBuildVersionWrapper(instance, buildVersionWrapperProvider.get());
    injectHuaweiGoogleDeviceProvider(instance, huaweiGoogleDeviceProvider.get());
  }

  @MoreFlowCoordinator
  public static void injectFlowCoordinator(MoreStartFragment instance,
      FlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * Like the other static setters, it assigns without any null check, so a null from a direct
   * caller is stored as is.
   */
  public static void injectBuildVersionWrapper(MoreStartFragment instance,
      BuildConfigWrapper buildVersionWrapper) {
    instance.buildVersionWrapper = buildVersionWrapper;
  }

  public static void injectHuaweiGoogleDeviceProvider(MoreStartFragment instance,
      HuaweiGoogleDeviceProvider huaweiGoogleDeviceProvider) {
    instance.huaweiGoogleDeviceProvider = huaweiGoogleDeviceProvider;
  }
}
