package com.elvetra.by

import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
import com.telvilor.feature.account.impl.di.deps.FeatureAccountDependencies
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.by.di.dependencies.DaggerFeatureAccountDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureAidKitDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureAllPharmaciesDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureBookingDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureDrugPharmaciesDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureMoreDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureMultiDrugSearchDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureSearchDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureSyncDependenciesComponent
import com.elvetra.by.di.dependencies.DaggerFeatureTabsDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureAccountDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureAidKitDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureAllPharmaciesDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureBookingDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureDrugPharmaciesDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureMoreDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureMultiDrugSearchDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureSearchDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureSyncDependenciesComponent
import com.elvetra.by.di.dependencies.FeatureTabsDependenciesComponent
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.aid_kit.impl.di.components.AidKitFlowComponent
import com.elvetra.feature.aid_kit.impl.di.deps.FeatureAidKitDependencies
import com.elvetra.feature.all_pharmacies.impl.di.components.AllPharmaciesFlowComponent
import com.elvetra.feature.all_pharmacies.impl.di.deps.FeatureAllPharmaciesDependencies
import com.elvetra.feature.booking.impl.di.component.BookingFlowComponent
import com.elvetra.feature.booking.impl.di.deps.FeatureBookingDependencies
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowComponent
import com.elvetra.feature.drug_pharmacies.impl.di.FeatureDrugPharmaciesDependencies
import com.elvetra.feature.more.impl.di.components.MoreFlowComponent
import com.elvetra.feature.more.impl.di.deps.FeatureMoreDependencies
import com.elvetra.feature.multi_drug_search.impl.di.MultiDrugSearchFlowComponent
import com.elvetra.feature.multi_drug_search.impl.di.deps.FeatureMultiDrugSearchDependencies
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.di.deps.FeatureSearchDependencies
import com.elvetra.feature.sync.impl.di.FeatureSyncDependencies
import com.elvetra.feature.sync.impl.di.component.SyncFlowComponent
import com.elvetra.feature.tabs.impl.di.components.TabsFlowComponent
import com.elvetra.feature.tabs.impl.di.deps.FeatureTabsDependencies

import javax.inject.Inject

/**
 * Builds each feature's dependency component from the application graph and hands it to that
 * feature's flow component, so feature modules never depend on the app module directly.
 * ElvetraAppComponent must already be initialised when any inject method runs.
 */
class FeatureProxyInjectorImpl @Inject constructor() : FeatureProxyInjector {

    override fun injectTabsFeature() {
        // The builder output is cast to the feature's dependency interface because the generated
        // component is declared in the app module while the flow component expects the
        // feature-side type; the cast fails at runtime if the component stops extending that
        // interface.
        val dependencies = DaggerFeatureTabsDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        // A new dependency component is built on every call, so calling inject twice passes a
        // fresh instance to init; whether the old one is replaced is decided by TabsFlowComponent.
        TabsFlowComponent.init(dependencies as FeatureTabsDependencies)
    }

    override fun clearTabsFeature() = TabsFlowComponent.clear()

    override fun injectSearchFeature() {
        val dependencies = DaggerFeatureSearchDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        SearchFlowComponent.init(dependencies as FeatureSearchDependencies)
    }

    override fun clearSearchFeature() = SearchFlowComponent.clear()

    override fun injectSyncFeature() {
        val dependencies = DaggerFeatureSyncDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        SyncFlowComponent.init(dependencies as FeatureSyncDependencies)
    }

    override fun clearSyncFeature() = SyncFlowComponent.clear()

    override fun injectMoreFeature() {
        val dependencies = DaggerFeatureMoreDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        MoreFlowComponent.init(dependencies as FeatureMoreDependencies)
    }

    override fun clearMoreFeature() = MoreFlowComponent.clear()

    override fun injectAidKitFeature() {
        val dependencies = DaggerFeatureAidKitDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        AidKitFlowComponent.init(dependencies as FeatureAidKitDependencies)
    }

    override fun clearAidKitFeature() = AidKitFlowComponent.clear()

    override fun injectAllPharmaciesFeature() {
        val dependencies = DaggerFeatureAllPharmaciesDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        AllPharmaciesFlowComponent.init(dependencies as FeatureAllPharmaciesDependencies)
    }

    override fun clearAllPharmaciesFeature() = AllPharmaciesFlowComponent.clear()


    /**
     * The account flow is keyed by componentId, so several account flows can hold separate
     * dependency graphs at once.
     */
    override fun injectAccountFeature(componentId: String) {
        val dependencies = DaggerFeatureAccountDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        AccountFlowComponent.init(dependencies as FeatureAccountDependencies, componentId)
    }

    /**
     * Unlike booking, clearing takes no id and drops every account flow instance together.
     */
    override fun clearAccountFeature() = AccountFlowComponent.clearAll()

    /**
     * Booking flows are keyed by componentId and cleared one at a time, so each injected id needs
     * a matching clearBookingFeature call with the same id.
     */
    override fun injectBookingFeature(componentId: String) {
        val dependencies = DaggerFeatureBookingDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        BookingFlowComponent.init(dependencies as FeatureBookingDependencies, componentId)
    }

    override fun clearBookingFeature(componentId: String) = BookingFlowComponent.clear(componentId)

    /**
     * Drug pharmacies flows are keyed by componentId, yet this class offers no clear method for
     * them.
     */
    override fun injectDrugPharmaciesFeature(componentId: String) {
        val dependencies = DaggerFeatureDrugPharmaciesDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        DrugPharmaciesFlowComponent.init(dependencies as FeatureDrugPharmaciesDependencies, componentId)
    }

    /**
     * Multi drug search has an inject step but no clear method here.
     */
    override fun injectMultiDrugSearchFeature() {
        val dependencies = DaggerFeatureMultiDrugSearchDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get() as AppProvider)
            .build()

        MultiDrugSearchFlowComponent.init(dependencies as FeatureMultiDrugSearchDependencies)
    }
}
