/*
 * Contract shared by every row of the drug results list: a drug id plus a row type.
 */
package com.elvetra.feature.search.impl.presentation.model.drugs

/**
 * A row of the drug results list; its type picks the row layout (the adapter's view type is
 * type.value).
 */
sealed interface SearchDrugsMarker {
    val drugId: Int
    val type: Type

    /**
     * Each value must stay distinct, because it serves as a view type.
     */
    enum class Type(val value: Int) {
        Header(0),
        Sale(1),
        Analog(2),
        NoSale(3),
        OtherRegion(4),
        NotDrugsHeader(5),
        NotDrugs(6)
    }
}
