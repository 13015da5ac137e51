/*
 * Exposes AdapterModule's provideAutocompleteDrgugNameArrayAdapter method as a dagger Factory of
 * AutocompleteDrugNameAdapter; each get call delegates to the module held since construction.
 */
package com.elvetra.by.di;

import com.elvetra.by.presentation.adapters.AutocompleteDrugNameAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterModule_ProvideAutocompleteDrgugNameArrayAdapterFactory implements Factory<AutocompleteDrugNameAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAutocompleteDrgugNameArrayAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public AutocompleteDrugNameAdapter get() {
    // A null result from the module is rejected here with a NullPointerException carrying the
    // given message instead of being returned.
    return Preconditions.checkNotNull(module.provideAutocompleteDrgugNameArrayAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutocompleteDrugNameAdapter> create(AdapterModule module) {
    return new AdapterModule_ProvideAutocompleteDrgugNameArrayAdapterFactory(module);
  }
}
