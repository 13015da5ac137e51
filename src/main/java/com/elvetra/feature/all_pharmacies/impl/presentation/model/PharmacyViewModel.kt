/*
 * Holds one pharmacy's values already shaped for display, with distance and update kept as text.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.model

/**
 * As a data class, equality, hashing and copy cover every field listed here.
 */
data class PharmacyViewModel(
        val pharmacyId: Int,
        val name: String,
        val address: String,
        val distance: String,
        val isShowDistance: Boolean,
        val phones: List<String>,
        val iconFavorite: Int,
        val isFavorite: Boolean,
        val openTitle: String,
        val openIcon: Int,
        val update: String
)
