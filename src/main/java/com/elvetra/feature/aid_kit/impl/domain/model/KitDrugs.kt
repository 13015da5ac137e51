/*
 * Nested value types for kit drugs, where every default is empty, so KitDrugs() has no drugs,
 * empty sale lists and isOnlineOnly set to false.
 */
package com.elvetra.feature.aid_kit.impl.domain.model

class KitDrugs(
    val kit: Kit = Kit()
) {

    data class Kit(
        val drugs: List<Drug> = listOf(),
        val list: SaleList = SaleList(),
        val isOnlineOnly: Boolean = false
    )

    /**
     * Groups drugs into notSale and onSale, kept separately from Kit.drugs.
     */
    data class SaleList(
        val notSale: List<Drug> = listOf(),
        val onSale: List<Drug> = listOf()
    )

    data class Drug(
        val lsNum: String,
        val country: String,
        val form: String,
        val lsName: String,
        val mnf: String,
        val mnn: String,
        val isRecipe: Boolean,
        val lastSalesDate: String,
    )
}
