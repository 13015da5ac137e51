/*
 * Immutable display data for one pharmacy, where every field is required and none has a default.
 */
package com.elvetra.feature.aid_kit.impl.presentation.model

data class PharmacyViewModel(
    val pharmacyId: Int,
    val name: String,
    val address: String,
    val distance: String,
    val isShowDistance: Boolean,
    val phones: List<String>,
    val openTitle: String,
    val openIcon: Int
)
