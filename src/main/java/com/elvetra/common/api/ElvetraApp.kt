/*
 * Contract for the app object: a restart trigger plus the feature injector.
 */
package com.elvetra.common.api

interface ElvetraApp {

    fun triggerRebirth()

    val featureProxyInjector: FeatureProxyInjector

}
