/*
 * Builds GetAllPharmaciesByFiltersUseCaseImpl objects from a pharmacies repository and a region
 * repository. create wraps the two providers in a factory. get pulls one value from each provider
 * and hands both to newInstance. newInstance calls the constructor directly, so code that already
 * holds both repositories can skip the providers entirely.
 */
package com.elvetra.feature.all_pharmacies.impl.domain;

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetAllPharmaciesByFiltersUseCaseImpl_Factory implements Factory<GetAllPharmaciesByFiltersUseCaseImpl> {
    // Providers are kept instead of resolved repositories, so each get call asks them again, and
    // whether two use cases share a repository depends on how the providers scope it.
    private final Provider<PharmaciesRepository> pharmaciesRepositoryProvider;

    private final Provider<RegionRepository> regionRepositoryProvider;

    private GetAllPharmaciesByFiltersUseCaseImpl_Factory(
            Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
            Provider<RegionRepository> regionRepositoryProvider) {
        this.pharmaciesRepositoryProvider = pharmaciesRepositoryProvider;
        this.regionRepositoryProvider = regionRepositoryProvider;
    }

    @Override
    public GetAllPharmaciesByFiltersUseCaseImpl get() {
        // Both providers are queried on every call, and a new use case is returned each time;
        // pharmacies come first, then regions, as the constructor expects.
        return newInstance(pharmaciesRepositoryProvider.get(), regionRepositoryProvider.get());
    }

    public static GetAllPharmaciesByFiltersUseCaseImpl_Factory create(
            Provider<PharmaciesRepository> pharmaciesRepositoryProvider,
            Provider<RegionRepository> regionRepositoryProvider) {
        return new GetAllPharmaciesByFiltersUseCaseImpl_Factory(pharmaciesRepositoryProvider, regionRepositoryProvider);
    }

    public static GetAllPharmaciesByFiltersUseCaseImpl newInstance(
            PharmaciesRepository pharmaciesRepository,
            RegionRepository regionRepository) {
        return new GetAllPharmaciesByFiltersUseCaseImpl(pharmaciesRepository, regionRepository);
    }
}
