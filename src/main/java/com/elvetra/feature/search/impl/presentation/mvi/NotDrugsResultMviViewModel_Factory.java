/*
 * Builds NotDrugsResultMviViewModel objects directly from an actor provider. get() resolves the
 * actor, and newInstance passes it to the view model constructor.
 */
package com.elvetra.feature.search.impl.presentation.mvi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotDrugsResultMviViewModel_Factory implements Factory<NotDrugsResultMviViewModel> {
  private final Provider<NotDrugsResultMviViewModel.ActorImpl> actorProvider;

  private NotDrugsResultMviViewModel_Factory(
      Provider<NotDrugsResultMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public NotDrugsResultMviViewModel get() {
    // If actorProvider is a NotDrugsResultMviViewModel_ActorImpl_Factory, each view model built
    // here gets its own new actor with seven freshly resolved dependencies.
    return newInstance(actorProvider.get());
  }

  public static NotDrugsResultMviViewModel_Factory create(
      Provider<NotDrugsResultMviViewModel.ActorImpl> actorProvider) {
    return new NotDrugsResultMviViewModel_Factory(actorProvider);
  }

  public static NotDrugsResultMviViewModel newInstance(NotDrugsResultMviViewModel.ActorImpl actor) {
    return new NotDrugsResultMviViewModel(actor);
  }
}
