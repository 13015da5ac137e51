/*
 * Adapts AdapterModule's providePharmacyRecyclerViewAdapter to the dagger Factory interface,
 * yielding a PharmacyAdapter on each get call.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.PharmacyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidePharmacyRecyclerViewAdapterFactory implements Factory<PharmacyAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidePharmacyRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PharmacyAdapter get() {
    // If the module returns null, checkNotNull throws NullPointerException with the given message
    // rather than returning it.
    return Preconditions.checkNotNull(module.providePharmacyRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PharmacyAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvidePharmacyRecyclerViewAdapterFactory(module);
  }
}
