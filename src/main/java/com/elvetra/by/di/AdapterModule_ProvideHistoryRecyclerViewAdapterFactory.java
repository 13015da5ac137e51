/*
 * Wraps AdapterModule's provideHistoryRecyclerViewAdapter as a dagger Factory of HistoryAdapter,
 * delegating to the stored module on each get.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.HistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideHistoryRecyclerViewAdapterFactory implements Factory<HistoryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideHistoryRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public HistoryAdapter get() {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideHistoryRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvideHistoryRecyclerViewAdapterFactory(module);
  }
}
