/*
 * Supplies SearchDrugsResultViewModelFactory objects through Dagger's Factory interface. Each get
 * call wraps one ActorImpl, taken from the single stored provider, in a new factory object.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDrugsResultViewModelFactory_Factory implements Factory<SearchDrugsResultViewModelFactory> {
  private final Provider<SearchDrugsResultMviViewModel.ActorImpl> actorProvider;

  private SearchDrugsResultViewModelFactory_Factory(
      Provider<SearchDrugsResultMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  /**
   * Each call asks actorProvider for a value and builds a new SearchDrugsResultViewModelFactory
   * around it. Two calls therefore give two objects, which share an actor only if the provider
   * returns the same one.
   */
  @Override
  public SearchDrugsResultViewModelFactory get() {
    return newInstance(actorProvider.get());
  }

  public static SearchDrugsResultViewModelFactory_Factory create(
      Provider<SearchDrugsResultMviViewModel.ActorImpl> actorProvider) {
    return new SearchDrugsResultViewModelFactory_Factory(actorProvider);
  }

  public static SearchDrugsResultViewModelFactory newInstance(
      SearchDrugsResultMviViewModel.ActorImpl actor) {
    return new SearchDrugsResultViewModelFactory(actor);
  }
}
