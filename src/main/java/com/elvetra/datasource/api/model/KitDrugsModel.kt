/*
 * Groups drugs into a kit with nested immutable values; every field defaults to empty, so any part
 * can be omitted at construction.
 */
package com.elvetra.datasource.api.model

class KitDrugsModel(
    val kit: Kit = Kit(),
) {

    /**
     * Prices and the date are kept as strings, unparsed.
     */
    data class Drug(
        val aptCount: String = "",
        val country: String = "",
        val form: String = "",
        val lsName: String = "",
        val lsNum: String = "",
        val mnf: String = "",
        val mnn: String = "",
        val otcRx: String = "",
        val priceMax: String = "",
        val priceMin: String = "",
        val lastSalesDate: String = "",
    )

    data class Kit(
        val drugs: List<Drug> = listOf(),
        val list: SaleList = SaleList(),
    )

    data class SaleList(
        val notSale: List<Drug> = listOf(),
        val onSale: List<Drug> = listOf(),
    )
}
