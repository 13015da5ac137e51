/*
 * Display item pairing a title and message with a colour resource and an optional instruction
 * source.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.drugs

import androidx.annotation.ColorRes

data class DrugInfoItemViewModel(
	val title: String,
	val msg: String,
	val instructionSrc: String = "",
	@ColorRes val msgColor: Int,
)
