/*
 * Sets the viewModelFactory field on a BaseViewStateFragment from a provider. injectMembers reads
 * the provider once per call and writes the field through the static injectViewModelFactory, which
 * can also be called directly with a ready factory. Only the ViewModelFactory type parameter is
 * used here; the other five exist to match the fragment's full type.
 */
package com.elvetra.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import com.elvetra.presentation.mvi.MviViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseViewStateFragment_MembersInjector<ViewModelFactory extends ViewModelProvider.Factory, DaggerComponent, ViewState, News, UiEvent, ViewModel extends MviViewModel<ViewState, UiEvent, ?, ?, News>> implements MembersInjector<BaseViewStateFragment<ViewModelFactory, DaggerComponent, ViewState, News, UiEvent, ViewModel>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private BaseViewStateFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The generic bounds repeat those of the fragment so that the returned injector fits its exact
   * parameterised type.
   */
  public static <ViewModelFactory extends ViewModelProvider.Factory, DaggerComponent, ViewState, News, UiEvent, ViewModel extends MviViewModel<ViewState, UiEvent, ?, ?, News>> MembersInjector<BaseViewStateFragment<ViewModelFactory, DaggerComponent, ViewState, News, UiEvent, ViewModel>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseViewStateFragment_MembersInjector<ViewModelFactory, DaggerComponent, ViewState, News, UiEvent, ViewModel>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseViewStateFragment<ViewModelFactory, DaggerComponent, ViewState, News, UiEvent, ViewModel> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <ViewModelFactory extends ViewModelProvider.Factory, DaggerComponent, ViewState, News, UiEvent, ViewModel extends MviViewModel<ViewState, UiEvent, ?, ?, News>> void injectViewModelFactory(
      BaseViewStateFragment<ViewModelFactory, DaggerComponent, ViewState, News, UiEvent, ViewModel> instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private, and the fragment must be injected
    // before anything reads it.
    instance.viewModelFactory = viewModelFactory;
  }
}
