/*
 * Kinds of search result, stored in both Drug and NotDrug.
 */
package com.elvetra.feature.search.impl.domain

enum class DrugType {
    Drug,
    Analog,
    OtherRegion,
    NotSale,
    NotDrug,
}
