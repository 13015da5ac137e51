/*
 * Wraps AdapterModule's providePharmacySRMultipleRecyclerViewAdapter as a dagger Factory of
 * FoundPharmacyMultidrugAdapter. The module is captured once and asked again on every get call.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.FoundPharmacyMultidrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvidePharmacySRMultipleRecyclerViewAdapterFactory implements Factory<FoundPharmacyMultidrugAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidePharmacySRMultipleRecyclerViewAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FoundPharmacyMultidrugAdapter get() {
    // checkNotNull guards the module's return value, throwing NullPointerException with this
    // message when it is null.
    return Preconditions.checkNotNull(module.providePharmacySRMultipleRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoundPharmacyMultidrugAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvidePharmacySRMultipleRecyclerViewAdapterFactory(module);
  }
}
