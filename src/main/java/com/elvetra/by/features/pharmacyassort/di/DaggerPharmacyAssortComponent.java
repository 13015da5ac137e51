/*
 * Builds the dependencies for the pharmacy assortment screen. A builder collects a pharmacy id and
 * an AppProvider, and the resulting component uses them to fill a PharmacyAssortFragment's fields.
 * Nothing is cached, so every inject call creates a new repository, view-model mapper and
 * view-model factory, and fetches the shared services from the AppProvider again. Both builder
 * values must be set before build, and each value taken from the AppProvider is null-checked where
 * it is used.
 */
package com.elvetra.by.features.pharmacyassort.di;

import com.elvetra.by.features.pharmacyassort.core.mapper.DrugAssortDataModelMapper;
import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepositoryImpl;
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortFragment;
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortFragment_MembersInjector;
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortViewModelFactory;
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortViewModelMapper;
import com.elvetra.common.api.di.AppProvider;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPharmacyAssortComponent {

    /**
     * Never instantiated; callers use the static builder() instead.
     */
    private DaggerPharmacyAssortComponent() {}

    public static PharmacyAssortComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements PharmacyAssortComponent.Builder {

        private AppProvider appProvider;

        /**
         * Boxed so that an id that was never set stays null and build can detect it.
         */
        private Integer pharmacyId;

        @Override
        public Builder pharmacyId(int id) {
            this.pharmacyId = Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public Builder appProvider(AppProvider app) {
            this.appProvider = Preconditions.checkNotNull(app);
            return this;
        }

        @Override
        public PharmacyAssortComponent build() {
            // Each requirement check throws an exception naming the missing type if its setter was
            // never called, so a half-configured builder cannot produce a component.
            Preconditions.checkBuilderRequirement(pharmacyId, Integer.class);
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new PharmacyAssortComponentImpl(appProvider, pharmacyId);
        }
    }


    private static final class PharmacyAssortComponentImpl implements PharmacyAssortComponent {

        private final AppProvider appProvider;

        private final Integer pharmacyId;

        private final PharmacyAssortComponentImpl pharmacyAssortComponentImpl = this;

        PharmacyAssortComponentImpl(AppProvider appProviderParam, Integer pharmaciesIdParam) {

            this.appProvider = appProviderParam;
            this.pharmacyId = pharmaciesIdParam;
        }


        @Override
        public void inject(PharmacyAssortFragment fragment) {
            injectPharmacyAssortFragment(fragment);
        }


        /**
         * Creates a new repository and DrugAssortDataModelMapper on each call; the remote data
         * source comes from the AppProvider, and an exception is thrown if it returns null.
         */
        PharmacyAssortRepositoryImpl pharmacyAssortRepositoryImpl() {
            return new PharmacyAssortRepositoryImpl(Preconditions.checkNotNullFromComponent(appProvider.provideRemotePharmacyAssortDataSource()), new DrugAssortDataModelMapper());
        }

        PharmacyAssortViewModelMapper pharmacyAssortViewModelMapper() {
            return new PharmacyAssortViewModelMapper(Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager()));
        }

        PharmacyAssortViewModelFactory pharmacyAssortViewModelFactory() {
            // Calls pharmacyAssortRepositoryImpl and pharmacyAssortViewModelMapper, so building
            // one factory asks the AppProvider for the resource manager twice: once here and once
            // inside the mapper.
            return new PharmacyAssortViewModelFactory(pharmacyAssortRepositoryImpl(), Preconditions.checkNotNullFromComponent(appProvider.provideResourceManager()), pharmacyId, pharmacyAssortViewModelMapper(), Preconditions.checkNotNullFromComponent(appProvider.providePharmaciesRepository()));
        }

        private PharmacyAssortFragment injectPharmacyAssortFragment(PharmacyAssortFragment instance) {
            // The view-model factory is set through the base fragment's injector because that
            // field belongs to BaseViewStateFragment; the other three fields belong to the
            // fragment and are set by this feature's injector.
            BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, pharmacyAssortViewModelFactory());
            PharmacyAssortFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAppFlowCoordinator()));
            PharmacyAssortFragment_MembersInjector.injectGlobalScreenCreator(instance, Preconditions.checkNotNullFromComponent(appProvider.provideScreenCreator()));
            PharmacyAssortFragment_MembersInjector.injectTabsApi(instance, Preconditions.checkNotNullFromComponent(appProvider.provideTabsApi()));
            return instance;
        }
    }
}
