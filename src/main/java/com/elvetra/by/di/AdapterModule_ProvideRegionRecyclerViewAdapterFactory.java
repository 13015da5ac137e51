/*
 * Adapts AdapterModule's provideRegionRecyclerViewAdapter to the dagger Factory interface for
 * RegionAdapter, calling the module on each get.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.RegionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideRegionRecyclerViewAdapterFactory implements Factory<RegionAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideRegionRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public RegionAdapter get() {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(module.provideRegionRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvideRegionRecyclerViewAdapterFactory(module);
  }
}
