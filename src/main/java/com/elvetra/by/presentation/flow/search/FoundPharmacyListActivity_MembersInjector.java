/*
 * Fills eight dependency fields of a FoundPharmacyListActivity from javax.inject providers. They
 * are a logger, a navigator, ApiError, IPrefRepo, a cached pharmacy-list use case, a
 * favourite-pharmacy use case, a FoundPharmacyMapper and a FoundPharmacyAdapter. Providers are
 * stored once through the constructor or create and read on every injectMembers call, which
 * assigns the results straight into the activity's fields. Its shape mirrors
 * FoundNotDrugListActivity_MembersInjector and differs only in the use cases and the adapter type.
 */
package com.elvetra.by.presentation.flow.search;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.data.mapper.FoundPharmacyMapper;
import com.elvetra.by.domain.interactor.favorite.pharmacy.SetFavoritePharmacyUseCase;
import com.elvetra.by.domain.interactor.search.GetFoundPharmacyCachedListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.FoundPharmacyAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundPharmacyListActivity_MembersInjector implements MembersInjector<FoundPharmacyListActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ApiError> apiErrorProvider;
    private final Provider<IPrefRepo> prefRepoProvider;

    /**
     * These four providers feed the pharmacy-specific fields. FoundNotDrugListActivity receives
     * the same FoundPharmacyMapper type, and both injectors store it under
     * pharmacySearchResultMapper.
     */
    private final Provider<GetFoundPharmacyCachedListUseCase> getFoundPharmacyCachedListUseCaseProvider;
    private final Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider;
    private final Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider;
    private final Provider<FoundPharmacyAdapter> adapterProvider;

    /**
     * No provider is called or null-checked during construction, so building the injector creates
     * none of the dependencies.
     */
    public FoundPharmacyListActivity_MembersInjector(Provider<ILogger> loggerProvider,
        Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider,
        Provider<IPrefRepo> prefRepoProvider,
        Provider<GetFoundPharmacyCachedListUseCase> getFoundPharmacyCachedListUseCaseProvider,
        Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
        Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider,
        Provider<FoundPharmacyAdapter> adapterProvider) {
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiErrorProvider = apiErrorProvider;
        this.prefRepoProvider = prefRepoProvider;
        this.getFoundPharmacyCachedListUseCaseProvider = getFoundPharmacyCachedListUseCaseProvider;
        this.setFavoritePharmacyUseCaseProvider = setFavoritePharmacyUseCaseProvider;
        this.pharmacySearchResultMapperProvider = pharmacySearchResultMapperProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static entry point typed as MembersInjector; it passes all eight providers to the
     * constructor in the same order.
     */
    public static MembersInjector<FoundPharmacyListActivity> create(Provider<ILogger> loggerProvider,
        Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider,
        Provider<IPrefRepo> prefRepoProvider,
        Provider<GetFoundPharmacyCachedListUseCase> getFoundPharmacyCachedListUseCaseProvider,
        Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
        Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider,
        Provider<FoundPharmacyAdapter> adapterProvider) {
        return new FoundPharmacyListActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider, getFoundPharmacyCachedListUseCaseProvider, setFavoritePharmacyUseCaseProvider, pharmacySearchResultMapperProvider, adapterProvider);
    }

    @Override
    public void injectMembers(FoundPharmacyListActivity instance) {
        // Null is refused before any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = loggerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.apiError = apiErrorProvider.get();
        instance.prefRepo = prefRepoProvider.get();
        // Each get happens once per injection, so a second injectMembers on the same activity
        // overwrites these fields with whatever the providers return then. A throw here leaves the
        // four fields above set and the rest untouched.
        instance.getFoundPharmacyCachedListUseCase = getFoundPharmacyCachedListUseCaseProvider.get();
        instance.setFavoritePharmacyUseCase = setFavoritePharmacyUseCaseProvider.get();
        instance.pharmacySearchResultMapper = pharmacySearchResultMapperProvider.get();
        instance.adapter = adapterProvider.get();
    }
}
