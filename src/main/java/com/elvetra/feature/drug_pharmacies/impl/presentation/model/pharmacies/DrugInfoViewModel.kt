/*
 * Immutable data class holding one drug's display fields; equals, hashCode and copy are generated.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies

data class DrugInfoViewModel(
    val drugId: Int,
    val title: String,
    val groupName: String,
    val releaseForm: String,
    val recipe: String,
    val isRecipe: Boolean,
    val hasPdf: Boolean,
    val instructionSrc: String
)
