/*
 * Exposes AdapterModule's providePharmacySRRecyclerViewAdapter as a dagger Factory of
 * FoundPharmacyAdapter, delegating each get call to the module passed to create.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.FoundPharmacyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidePharmacySRRecyclerViewAdapterFactory implements Factory<FoundPharmacyAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidePharmacySRRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FoundPharmacyAdapter get() {
    // A null from the module becomes a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNull(module.providePharmacySRRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoundPharmacyAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvidePharmacySRRecyclerViewAdapterFactory(module);
  }
}
