/*
 * Inject and clear calls set up and release feature dependencies; account, drug pharmacies and
 * booking injection take a componentId, as does booking's clear.
 */
package com.elvetra.common.api

interface FeatureProxyInjector {

    fun injectTabsFeature()

    fun injectAccountFeature(componentId: String)

    /**
     * No clear method exists here for this feature or for multi-drug search.
     */
    fun injectDrugPharmaciesFeature(componentId: String)

    fun injectMultiDrugSearchFeature()

    fun injectSearchFeature()

    fun injectSyncFeature()

    fun injectMoreFeature()

    fun injectBookingFeature(componentId: String)

    fun injectAidKitFeature()

    fun injectAllPharmaciesFeature()

    fun clearTabsFeature()

    fun clearAccountFeature()

    fun clearSearchFeature()

    fun clearSyncFeature()

    fun clearMoreFeature()

    fun clearBookingFeature(componentId: String)

    fun clearAidKitFeature()

    fun clearAllPharmaciesFeature()

}
