/*
 * Immutable screen state for a first-aid kit: the full drug list plus a split into not-on-sale and
 * on-sale drugs, with KitDrugViewModel() giving an empty state.
 */
package com.elvetra.feature.aid_kit.impl.presentation.model

data class KitDrugViewModel(
    val kit: Kit = Kit(),
) {

    data class Kit(
        val drugs: List<Drug> = emptyList(),
        val list: SaleList = SaleList(),
    )

    data class SaleList(
        val notSale: List<Drug> = listOf(),
        val onSale: List<Drug> = listOf(),
    )

    /**
     * Only drugId is required; the other fields default to empty text, zero colour and false
     * flags.
     */
    data class Drug(
        val drugId: Int,
        val title: String = "",
        val mnn: String = "",
        val form: String = "",
        val companyAndCountry: String = "",
        val prescriptionColor: Int = 0,
        val prescriptionInfo: String = "",
        val isChecked: Boolean = false,
        val isShowLastUpdateDate: Boolean = false,
        val lastDateUpdate: String = "",
    )
}
