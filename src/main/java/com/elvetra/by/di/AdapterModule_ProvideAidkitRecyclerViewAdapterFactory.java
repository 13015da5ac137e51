/*
 * Wraps AdapterModule's provideAidkitRecyclerViewAdapter method as a dagger Factory for
 * FavoriteDrugAdapter, calling the module again on every get.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.FavoriteDrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideAidkitRecyclerViewAdapterFactory implements Factory<FavoriteDrugAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAidkitRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FavoriteDrugAdapter get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(module.provideAidkitRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteDrugAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvideAidkitRecyclerViewAdapterFactory(module);
  }
}
