/*
 * Provides PharmacyMapperImpl built from a ResourceProvider and a DateAppHandler. get resolves
 * both providers each time and passes them to newInstance. Because the constructor is private,
 * create is the only way to obtain this factory.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PharmacyMapperImpl_Factory implements Factory<PharmacyMapperImpl> {
    private final Provider<ResourceProvider> resourceProvider;

    // Called dateHelper downstream: this DateAppHandler becomes the mapper's second constructor
    // argument.
    private final Provider<DateAppHandler> dateHelperProvider;

    private PharmacyMapperImpl_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<DateAppHandler> dateHelperProvider) {
        this.resourceProvider = resourceProvider;
        this.dateHelperProvider = dateHelperProvider;
    }

    @Override
    public PharmacyMapperImpl get() {
        // No caching happens here, so every call builds a fresh PharmacyMapperImpl around whatever
        // the providers return.
        return newInstance(resourceProvider.get(), dateHelperProvider.get());
    }

    public static PharmacyMapperImpl_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<DateAppHandler> dateHelperProvider) {
        return new PharmacyMapperImpl_Factory(resourceProvider, dateHelperProvider);
    }

    public static PharmacyMapperImpl newInstance(ResourceProvider resourceProvider,
            DateAppHandler dateHelper) {
        return new PharmacyMapperImpl(resourceProvider, dateHelper);
    }
}
