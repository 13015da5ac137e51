/*
 * Connects the application's Dagger graph to the flow components of each feature module. Every
 * inject method follows the same two steps: build a generated dependencies component, giving it
 * the current ElvetraAppComponent as appProvider, then pass the result to the feature's static
 * init. The clear methods call the feature's static clear without touching the app graph. Tabs,
 * search, sync, more, aid kit, all pharmacies and multi-drug search take no arguments, while
 * account, booking and drug pharmacies also forward a componentId.
 */
package com.elvetra.by

import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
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
import com.elvetra.feature.aid_kit.impl.di.components.AidKitFlowComponent
import com.elvetra.feature.all_pharmacies.impl.di.components.AllPharmaciesFlowComponent
import com.elvetra.feature.booking.impl.di.component.BookingFlowComponent
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowComponent
import com.elvetra.feature.more.impl.di.components.MoreFlowComponent
import com.elvetra.feature.multi_drug_search.impl.di.MultiDrugSearchFlowComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.sync.impl.di.component.SyncFlowComponent
import com.elvetra.feature.tabs.impl.di.components.TabsFlowComponent

import javax.inject.Inject

/**
 * Builds each feature's dependency component from the application graph and hands it to that
 * feature's flow component, so feature modules never depend on the app module directly.
 * ElvetraAppComponent must already be initialised when any inject method runs.
 */
class FeatureProxyInjectorImpl @Inject constructor() : FeatureProxyInjector {

    /**
     * A new dependencies component is built on every call, so injecting twice hands
     * TabsFlowComponent two distinct objects, both wrapping whatever ElvetraAppComponent.get()
     * returns at that moment.
     */
    override fun injectTabsFeature() {
        val dependencies = DaggerFeatureTabsDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        TabsFlowComponent.init(dependencies)
    }

    /**
     * Only resets the flow component; the app graph used at inject time is left alone, so a later
     * injectTabsFeature can build from it again.
     */
    override fun clearTabsFeature() = TabsFlowComponent.clear()

    override fun injectSearchFeature() {
        val dependencies = DaggerFeatureSearchDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        // SearchFlowComponent receives only the dependencies object, so anything the search
        // feature needs from the app must be exposed through FeatureSearchDependenciesComponent.
        SearchFlowComponent.init(dependencies)
    }

    override fun clearSearchFeature() = SearchFlowComponent.clear()

    override fun injectSyncFeature() {
        val dependencies = DaggerFeatureSyncDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        SyncFlowComponent.init(dependencies)
    }

    override fun clearSyncFeature() = SyncFlowComponent.clear()

    override fun injectMoreFeature() {
        val dependencies = DaggerFeatureMoreDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        MoreFlowComponent.init(dependencies)
    }

    override fun clearMoreFeature() = MoreFlowComponent.clear()

    override fun injectAidKitFeature() {
        val dependencies = DaggerFeatureAidKitDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        AidKitFlowComponent.init(dependencies)
    }

    override fun clearAidKitFeature() = AidKitFlowComponent.clear()

    /**
     * Each feature has its own generated Dagger builder, so adding a feature means a new
     * dependencies component, an import for it and a method like this one.
     */
    override fun injectAllPharmaciesFeature() {
        val dependencies = DaggerFeatureAllPharmaciesDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        AllPharmaciesFlowComponent.init(dependencies)
    }

    override fun clearAllPharmaciesFeature() = AllPharmaciesFlowComponent.clear()


    /**
     * componentId is passed to AccountFlowComponent.init together with the dependencies, letting a
     * caller create an account flow component under an id of its choosing.
     */
    override fun injectAccountFeature(componentId: String) {
        val dependencies = DaggerFeatureAccountDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        AccountFlowComponent.init(dependencies, componentId)
    }

    /**
     * Takes no id and calls clearAll instead of a per-id clear, so the componentId used for
     * injectAccountFeature plays no part here.
     */
    override fun clearAccountFeature() = AccountFlowComponent.clearAll()

    override fun injectBookingFeature(componentId: String) {
        val dependencies = DaggerFeatureBookingDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        // Unlike account, booking is released per id: the componentId given here is what
        // clearBookingFeature later takes to clear it.
        BookingFlowComponent.init(dependencies, componentId)
    }

    override fun clearBookingFeature(componentId: String) = BookingFlowComponent.clear(componentId)

    override fun injectDrugPharmaciesFeature(componentId: String) {
        val dependencies = DaggerFeatureDrugPharmaciesDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        // Drug pharmacies also take a componentId, forwarded unchanged to
        // DrugPharmaciesFlowComponent.init.
        DrugPharmaciesFlowComponent.init(dependencies, componentId)
    }

    override fun injectMultiDrugSearchFeature() {
        val dependencies = DaggerFeatureMultiDrugSearchDependenciesComponent.builder()
            .appProvider(ElvetraAppComponent.get())
            .build()

        // Multi-drug search is built like the single-instance features, with no componentId.
        MultiDrugSearchFlowComponent.init(dependencies)
    }
}
