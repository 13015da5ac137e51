/*
 * Fills the injected fields of a SyncFragment. injectMembers hands the view-model factory to the
 * BaseViewStateFragment injector, which owns that inherited field, and then writes this fragment's
 * flowCoordinator field directly. Both providers are resolved on each injectMembers call, and
 * create is the only way to build the injector.
 */
package com.elvetra.feature.sync.impl.presentation.screens;

import com.elvetra.feature.sync.impl.di.SyncFlowCoordinator;
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator;
import com.elvetra.feature.sync.impl.presentation.mvi.SyncViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  private final Provider<SyncViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowCoordinator> flowCoordinatorProvider;

  private SyncFragment_MembersInjector(Provider<SyncViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SyncFragment> create(
      Provider<SyncViewModelFactory> viewModelFactoryProvider,
      Provider<FlowCoordinator> flowCoordinatorProvider) {
    return new SyncFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    // The inherited view-model factory is set first, through the parent type's static helper, and
    // the fragment's own coordinator after it.
    BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  @SyncFlowCoordinator
  public static void injectFlowCoordinator(SyncFragment instance,
      FlowCoordinator flowCoordinator) {
    // The field is assigned from the same package, so it must stay non-private.
    instance.flowCoordinator = flowCoordinator;
  }
}
