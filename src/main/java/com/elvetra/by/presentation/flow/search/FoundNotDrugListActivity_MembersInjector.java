/*
 * Fills eight dependency fields of a FoundNotDrugListActivity from providers. They are the shared
 * logger, navigator, ApiError and IPrefRepo, plus a cached-list use case, a search use case, a
 * FoundPharmacyMapper and a FoundNotdrugAdapter. The constructor or create stores the providers.
 * Every injectMembers call asks each one for a value and writes it into the activity's field in
 * declaration order. No state survives between calls except the providers.
 */
package com.elvetra.by.presentation.flow.search;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.data.mapper.FoundPharmacyMapper;
import com.elvetra.by.domain.interactor.search.GetNotdrugCachedListUseCase;
import com.elvetra.by.domain.interactor.search.SearchNotDrugListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.FoundNotdrugAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundNotDrugListActivity_MembersInjector implements MembersInjector<FoundNotDrugListActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ApiError> apiErrorProvider;
    private final Provider<IPrefRepo> prefRepoProvider;

    /**
     * The last four providers are specific to this activity; the first four match
     * FoundDrugListActivity_MembersInjector.
     */
    private final Provider<GetNotdrugCachedListUseCase> getNotdrugCachedListUseCaseProvider;
    private final Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider;
    /**
     * The FoundPharmacyMapper provider is kept under the pharmacySearchResultMapper name, and
     * injectMembers writes its value to the activity field of that name, so renaming one side
     * means renaming the other.
     */
    private final Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider;
    private final Provider<FoundNotdrugAdapter> adapterProvider;

    /**
     * Only stores the providers; nothing is created until injectMembers runs, and a null provider
     * surfaces there as a NullPointerException.
     */
    public FoundNotDrugListActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider, Provider<IPrefRepo> prefRepoProvider, Provider<GetNotdrugCachedListUseCase> getNotdrugCachedListUseCaseProvider, Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider, Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider, Provider<FoundNotdrugAdapter> adapterProvider) {
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiErrorProvider = apiErrorProvider;
        this.prefRepoProvider = prefRepoProvider;
        this.getNotdrugCachedListUseCaseProvider = getNotdrugCachedListUseCaseProvider;
        this.searchNotDrugListUseCaseProvider = searchNotDrugListUseCaseProvider;
        this.pharmacySearchResultMapperProvider = pharmacySearchResultMapperProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<FoundNotDrugListActivity> create(Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider, Provider<IPrefRepo> prefRepoProvider, Provider<GetNotdrugCachedListUseCase> getNotdrugCachedListUseCaseProvider, Provider<SearchNotDrugListUseCase> searchNotDrugListUseCaseProvider, Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider, Provider<FoundNotdrugAdapter> adapterProvider) {
        return new FoundNotDrugListActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider, getNotdrugCachedListUseCaseProvider, searchNotDrugListUseCaseProvider, pharmacySearchResultMapperProvider, adapterProvider);
    }

    @Override
    public void injectMembers(FoundNotDrugListActivity instance) {
        // Checked before any get, so a null activity triggers no provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = loggerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.apiError = apiErrorProvider.get();
        instance.prefRepo = prefRepoProvider.get();
        // A provider that throws here stops injection midway: the four shared fields above are
        // already set, while the use cases, mapper and adapter keep their prior values.
        instance.getNotdrugCachedListUseCase = getNotdrugCachedListUseCaseProvider.get();
        instance.searchNotDrugListUseCase = searchNotDrugListUseCaseProvider.get();
        instance.pharmacySearchResultMapper = pharmacySearchResultMapperProvider.get();
        instance.adapter = adapterProvider.get();
    }
}
