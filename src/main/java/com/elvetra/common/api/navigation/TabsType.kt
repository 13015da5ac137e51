/*
 * Tabs the host can switch to through TabsApi.
 */
package com.elvetra.common.api.navigation

enum class TabsType {

    Search, AidKit, AllPharmacies
}
