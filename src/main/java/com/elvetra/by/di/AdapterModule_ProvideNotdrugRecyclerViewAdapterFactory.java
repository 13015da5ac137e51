/*
 * Exposes AdapterModule's provideNotdrugRecyclerViewAdapter as a dagger Factory of
 * FoundNotdrugAdapter; create and the constructor only store the module, and the work happens in
 * get.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.FoundNotdrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideNotdrugRecyclerViewAdapterFactory implements Factory<FoundNotdrugAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideNotdrugRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FoundNotdrugAdapter get() {
    // A null from the module is not passed on, because checkNotNull throws a NullPointerException
    // instead.
    return Preconditions.checkNotNull(module.provideNotdrugRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoundNotdrugAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvideNotdrugRecyclerViewAdapterFactory(module);
  }
}
