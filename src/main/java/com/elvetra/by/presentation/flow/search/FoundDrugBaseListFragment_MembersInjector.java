/*
 * Fills the six dependency fields of a FoundDrugBaseListFragment from providers kept by the
 * constructor or the create factory: a logger, a navigator, a FoundDrugAdapter and three use
 * cases. Each injectMembers call pulls the current value from every provider and assigns it
 * directly to the fragment's field. Unlike the activity injectors in this package, it passes no
 * ApiError or IPrefRepo.
 */
package com.elvetra.by.presentation.flow.search;

import com.elvetra.by.domain.interactor.favorite.drug.ToggleFavoriteDrugUseCase;
import com.elvetra.by.domain.interactor.search.GetFoundDrugCachedListUseCase;
import com.elvetra.by.domain.interactor.search.SearchPharmacyListUseCase;
import com.elvetra.by.presentation.adapters.FoundDrugAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundDrugBaseListFragment_MembersInjector implements MembersInjector<FoundDrugBaseListFragment> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<FoundDrugAdapter> adapterProvider;
    private final Provider<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseProvider;
    private final Provider<GetFoundDrugCachedListUseCase> getFoundDrugCachedListUseCaseProvider;
    private final Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider;

    /**
     * Providers are only stored here; none is invoked, so building the injector creates no adapter
     * or use case.
     */
    public FoundDrugBaseListFragment_MembersInjector(Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<FoundDrugAdapter> adapterProvider, Provider<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseProvider, Provider<GetFoundDrugCachedListUseCase> getFoundDrugCachedListUseCaseProvider, Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider) {
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.adapterProvider = adapterProvider;
        this.toggleFavoriteDrugUseCaseProvider = toggleFavoriteDrugUseCaseProvider;
        this.getFoundDrugCachedListUseCaseProvider = getFoundDrugCachedListUseCaseProvider;
        this.searchPharmacyListUseCaseProvider = searchPharmacyListUseCaseProvider;
    }

    /**
     * Same as the constructor, but returns the MembersInjector interface so callers need not know
     * this class.
     */
    public static MembersInjector<FoundDrugBaseListFragment> create(Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<FoundDrugAdapter> adapterProvider, Provider<ToggleFavoriteDrugUseCase> toggleFavoriteDrugUseCaseProvider, Provider<GetFoundDrugCachedListUseCase> getFoundDrugCachedListUseCaseProvider, Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider) {
        return new FoundDrugBaseListFragment_MembersInjector(loggerProvider, navigatorProvider, adapterProvider, toggleFavoriteDrugUseCaseProvider, getFoundDrugCachedListUseCaseProvider, searchPharmacyListUseCaseProvider);
    }

    @Override
    public void injectMembers(FoundDrugBaseListFragment instance) {
        // Guards against a null fragment before any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow the field order; a throwing get leaves the earlier fields written and
        // the later ones as they were.
        instance.logger = loggerProvider.get();
        instance.navigator = navigatorProvider.get();
        // The adapter comes from its provider like any other dependency; with an unscoped binding,
        // each injected fragment gets its own FoundDrugAdapter rather than sharing one.
        instance.adapter = adapterProvider.get();
        instance.toggleFavoriteDrugUseCase = toggleFavoriteDrugUseCaseProvider.get();
        instance.getFoundDrugCachedListUseCase = getFoundDrugCachedListUseCaseProvider.get();
        instance.searchPharmacyListUseCase = searchPharmacyListUseCaseProvider.get();
    }
}
