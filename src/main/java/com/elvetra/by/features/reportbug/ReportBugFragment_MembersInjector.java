/*
 * Sets the flow coordinator and view-model factory fields of a ReportBugFragment, taking each
 * value from a Provider whenever injectMembers runs. The static helpers set one field from a value
 * the caller already has.
 */
package com.elvetra.by.features.reportbug;

import com.elvetra.common.api.navigation.AppFlowCoordinator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportBugFragment_MembersInjector implements MembersInjector<ReportBugFragment> {
  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<ReportBugViewModelFactory> viewModelFactoryProvider;

  private ReportBugFragment_MembersInjector(
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<ReportBugViewModelFactory> viewModelFactoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportBugFragment> create(
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<ReportBugViewModelFactory> viewModelFactoryProvider) {
    return new ReportBugFragment_MembersInjector(flowCoordinatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportBugFragment instance) {
    // The flow coordinator is assigned before the view-model factory, and each Provider is queried
    // again on every call.
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFlowCoordinator(ReportBugFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectViewModelFactory(ReportBugFragment instance,
      ReportBugViewModelFactory viewModelFactory) {
    // Assigns the field directly with no null check, so the field must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
