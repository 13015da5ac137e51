/*
 * Holds one assortment row ready for display, with price and prescription text already formatted
 * as strings.
 */
package com.elvetra.by.features.pharmacyassort.presentation

data class PharmacyAssortViewModel(
    val drugId: Int,
    val title: String,
    val group: String,
    val form: String,
    val mnn: String,
    val price: String,
    val recipeColor: Int = 0,
    val recipeInfo: String,
    val isClass: Boolean,
)
