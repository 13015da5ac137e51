/*
 * Assembles AllPharmaciesMviViewModel.ActorImpl, the screen's actor, from nine collaborators: the
 * filtered-pharmacies use case, the account-flow and favorite-pharmacy use cases, a server error
 * handler, resource and permission providers, the pharmacy mapper, the region repository and the
 * region use case. create stores one provider per collaborator. get resolves all nine in one pass,
 * and newInstance passes them by position to the ActorImpl constructor. Since nothing is cached,
 * every get yields a new actor, and whether its collaborators are shared with other objects
 * depends only on the providers.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi;

import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.domain.GetRegionsUseCaseImpl;
import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCase;
import com.elvetra.feature.all_pharmacies.impl.presentation.mapper.PharmacyMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AllPharmaciesMviViewModel_ActorImpl_Factory implements Factory<AllPharmaciesMviViewModel.ActorImpl> {
    // Typed by the GetAllPharmaciesByFiltersUseCase interface rather than
    // GetAllPharmaciesByFiltersUseCaseImpl, so the actor depends only on that abstraction.
    private final Provider<GetAllPharmaciesByFiltersUseCase> getAllPharmaciesUseCaseProvider;

    private final Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider;

    private final Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider;

    private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    // Typed by the PharmacyMapper interface rather than PharmacyMapperImpl, so the binding chosen
    // for that interface decides which mapper the actor gets.
    private final Provider<PharmacyMapper> pharmacyMapperProvider;

    // The region repository reaches the actor directly as well as through
    // GetAllPharmaciesByFiltersUseCaseImpl, which takes one too; whether both are the same object
    // depends on the provider.
    private final Provider<RegionRepository> regionRepositoryProvider;

    private final Provider<PermissionProvider> permissionProvider;

    // Unlike the other use cases, this one is the concrete GetRegionsUseCaseImpl class, so the
    // actor is tied to that implementation.
    private final Provider<GetRegionsUseCaseImpl> getRegionsUseCaseProvider;

    // Private: instances come only from create, which passes the nine providers through in the
    // same order.
    private AllPharmaciesMviViewModel_ActorImpl_Factory(
            Provider<GetAllPharmaciesByFiltersUseCase> getAllPharmaciesUseCaseProvider,
            Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
            Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<ResourceProvider> resourceProvider, Provider<PharmacyMapper> pharmacyMapperProvider,
            Provider<RegionRepository> regionRepositoryProvider,
            Provider<PermissionProvider> permissionProvider,
            Provider<GetRegionsUseCaseImpl> getRegionsUseCaseProvider) {
        this.getAllPharmaciesUseCaseProvider = getAllPharmaciesUseCaseProvider;
        this.checkUpdateAccountFlowUseCaseProvider = checkUpdateAccountFlowUseCaseProvider;
        this.addRemoveFavoritePharmacyUseCaseProvider = addRemoveFavoritePharmacyUseCaseProvider;
        this.serverErrorHandlerProvider = serverErrorHandlerProvider;
        this.resourceProvider = resourceProvider;
        this.pharmacyMapperProvider = pharmacyMapperProvider;
        this.regionRepositoryProvider = regionRepositoryProvider;
        this.permissionProvider = permissionProvider;
        this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    }

    @Override
    public AllPharmaciesMviViewModel.ActorImpl get() {
        // Providers are resolved left to right in field order; if any of them throws, the
        // exception propagates and no actor is built.
        return newInstance(getAllPharmaciesUseCaseProvider.get(), checkUpdateAccountFlowUseCaseProvider.get(), addRemoveFavoritePharmacyUseCaseProvider.get(), serverErrorHandlerProvider.get(), resourceProvider.get(), pharmacyMapperProvider.get(), regionRepositoryProvider.get(), permissionProvider.get(), getRegionsUseCaseProvider.get());
    }

    public static AllPharmaciesMviViewModel_ActorImpl_Factory create(
            Provider<GetAllPharmaciesByFiltersUseCase> getAllPharmaciesUseCaseProvider,
            Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
            Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
            Provider<ServerErrorHandler> serverErrorHandlerProvider,
            Provider<ResourceProvider> resourceProvider, Provider<PharmacyMapper> pharmacyMapperProvider,
            Provider<RegionRepository> regionRepositoryProvider,
            Provider<PermissionProvider> permissionProvider,
            Provider<GetRegionsUseCaseImpl> getRegionsUseCaseProvider) {
        return new AllPharmaciesMviViewModel_ActorImpl_Factory(getAllPharmaciesUseCaseProvider, checkUpdateAccountFlowUseCaseProvider, addRemoveFavoritePharmacyUseCaseProvider, serverErrorHandlerProvider, resourceProvider, pharmacyMapperProvider, regionRepositoryProvider, permissionProvider, getRegionsUseCaseProvider);
    }

    // A direct construction path for callers that already hold all nine dependencies. The
    // parameter order mirrors the ActorImpl constructor, so adding a dependency means changing the
    // field, constructor, create, get and this method together.
    public static AllPharmaciesMviViewModel.ActorImpl newInstance(
            GetAllPharmaciesByFiltersUseCase getAllPharmaciesUseCase,
            CheckUpdateAccountFlowUseCase checkUpdateAccountFlowUseCase,
            AddRemoveFavoritePharmacyUseCase addRemoveFavoritePharmacyUseCase,
            ServerErrorHandler serverErrorHandler, ResourceProvider resourceProvider,
            PharmacyMapper pharmacyMapper, RegionRepository regionRepository,
            PermissionProvider permissionProvider, GetRegionsUseCaseImpl getRegionsUseCase) {
        return new AllPharmaciesMviViewModel.ActorImpl(getAllPharmaciesUseCase, checkUpdateAccountFlowUseCase, addRemoveFavoritePharmacyUseCase, serverErrorHandler, resourceProvider, pharmacyMapper, regionRepository, permissionProvider, getRegionsUseCase);
    }
}
