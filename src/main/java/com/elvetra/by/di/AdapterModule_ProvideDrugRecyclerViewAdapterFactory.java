/*
 * Produces FoundDrugAdapter objects by passing a GetFavoriteDrugByIdUseCase into AdapterModule's
 * provideDrugRecyclerViewAdapter. The use case is resolved lazily: the provider is stored at
 * construction and queried once per get call, so the adapter receives whatever instance that
 * provider yields at that moment.
 */
package com.elvetra.by.di;

import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugByIdUseCase;
import com.elvetra.by.presentation.adapters.FoundDrugAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideDrugRecyclerViewAdapterFactory implements Factory<FoundDrugAdapter> {
  private final AdapterModule module;

  private final Provider<GetFavoriteDrugByIdUseCase> getFavoriteDrugUseCaseProvider;

  public AdapterModule_ProvideDrugRecyclerViewAdapterFactory(AdapterModule module,
      Provider<GetFavoriteDrugByIdUseCase> getFavoriteDrugUseCaseProvider) {
    this.module = module;
    this.getFavoriteDrugUseCaseProvider = getFavoriteDrugUseCaseProvider;
  }

  @Override
  public FoundDrugAdapter get() {
    // The use case is fetched before the module call, and a null adapter from the module ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDrugRecyclerViewAdapter(getFavoriteDrugUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoundDrugAdapter> create(AdapterModule module,
      Provider<GetFavoriteDrugByIdUseCase> getFavoriteDrugUseCaseProvider) {
    return new AdapterModule_ProvideDrugRecyclerViewAdapterFactory(module, getFavoriteDrugUseCaseProvider);
  }
}
