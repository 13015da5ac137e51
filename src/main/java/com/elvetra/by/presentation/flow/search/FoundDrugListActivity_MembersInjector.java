/*
 * Supplies a FoundDrugListActivity with four dependencies, a logger, a navigator, ApiError and
 * IPrefRepo, taken from providers stored at construction. The same four come first in the other
 * activity injectors of this package; here they are the whole set, with no adapter or use case.
 */
package com.elvetra.by.presentation.flow.search;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundDrugListActivity_MembersInjector implements MembersInjector<FoundDrugListActivity> {
    private final Provider<ILogger> loggerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ApiError> apiErrorProvider;
    private final Provider<IPrefRepo> prefRepoProvider;

    /**
     * Stores the providers without checks; a null one fails only when injectMembers reaches it.
     */
    public FoundDrugListActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider, Provider<IPrefRepo> prefRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.apiErrorProvider = apiErrorProvider;
        this.prefRepoProvider = prefRepoProvider;
    }

    public static MembersInjector<FoundDrugListActivity> create(Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider, Provider<IPrefRepo> prefRepoProvider) {
        return new FoundDrugListActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider);
    }

    @Override
    public void injectMembers(FoundDrugListActivity instance) {
        // A null activity is rejected first, so no provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get runs per call, so injecting the same activity again replaces all four fields
        // with whatever the providers return at that time.
        instance.logger = loggerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.apiError = apiErrorProvider.get();
        instance.prefRepo = prefRepoProvider.get();
    }
}
