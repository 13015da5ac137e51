/*
 * Builds GetKitDrugsUseCaseImpl objects by pairing a KitDrugsRepository with a
 * GetFavoritePharmaciesUseCase. create() stores the two providers. Each get() asks both providers
 * for a value and hands the values to newInstance(), which calls the constructor. Callers that
 * already hold both objects can call newInstance() directly and skip the providers.
 */
package com.elvetra.feature.aid_kit.impl.domain.usecase;

import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase;
import com.elvetra.feature.aid_kit.impl.domain.repository.KitDrugsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetKitDrugsUseCaseImpl_Factory implements Factory<GetKitDrugsUseCaseImpl> {
  private final Provider<KitDrugsRepository> kitDrugsRepositoryProvider;

  private final Provider<GetFavoritePharmaciesUseCase> getPharmaciesUseCaseProvider;

  private GetKitDrugsUseCaseImpl_Factory(Provider<KitDrugsRepository> kitDrugsRepositoryProvider,
      Provider<GetFavoritePharmaciesUseCase> getPharmaciesUseCaseProvider) {
    this.kitDrugsRepositoryProvider = kitDrugsRepositoryProvider;
    this.getPharmaciesUseCaseProvider = getPharmaciesUseCaseProvider;
  }

  @Override
  public GetKitDrugsUseCaseImpl get() {
    // Both providers are resolved on every call, so each get() yields a new use case object.
    // Whether the repository and pharmacies use case are shared between objects depends on how
    // their providers are bound.
    return newInstance(kitDrugsRepositoryProvider.get(), getPharmaciesUseCaseProvider.get());
  }

  public static GetKitDrugsUseCaseImpl_Factory create(
      Provider<KitDrugsRepository> kitDrugsRepositoryProvider,
      Provider<GetFavoritePharmaciesUseCase> getPharmaciesUseCaseProvider) {
    return new GetKitDrugsUseCaseImpl_Factory(kitDrugsRepositoryProvider, getPharmaciesUseCaseProvider);
  }

  public static GetKitDrugsUseCaseImpl newInstance(KitDrugsRepository kitDrugsRepository,
      GetFavoritePharmaciesUseCase getPharmaciesUseCase) {
    return new GetKitDrugsUseCaseImpl(kitDrugsRepository, getPharmaciesUseCase);
  }
}
