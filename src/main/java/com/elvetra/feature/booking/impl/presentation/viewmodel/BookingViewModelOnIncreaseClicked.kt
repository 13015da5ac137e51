/*
 * Reducer for raising one medication's booked amount: the entry with the matching id gets a larger
 * selectPack, capped at remains, plus recomputed selectUnits, and other entries with its lsId lose
 * their selection. The isFullAmount ref carries whether the cap was hit on to later siblings in
 * the same pass, so list order matters.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Step.StepType
import kotlin.jvm.internal.Ref

internal class BookingViewModelOnIncreaseClicked(
    private val viewModel: BookingViewModel,
    private val medicationId: String,
    private val step: BookingUi.Step,
    private val isFullAmount: Ref.BooleanRef,
    private val lsId: String,
) : (BookingViewModel.ViewState) -> BookingViewModel.ViewState {

    override fun invoke(it: BookingViewModel.ViewState): BookingViewModel.ViewState {
        return it.copy(
            models = viewModel.stateValue.models.map { model ->
                if (model is BookingUi.MedicationBooked && model.id == medicationId) {
                    // Whole-pack mode first, then fractional amounts above one pack, then
                    // fractional amounts up to one pack.
                    val newSelectPack = when {
                        step.type == StepType.Integers -> {
                            // Integer mode adds one whole pack; selectPack 2.5 with remains 3
                            // gives 3.5, is capped to 3 and sets the flag.
                            var counterIntNumber = model.selectPack + 1f
                            counterIntNumber = if (counterIntNumber > model.remains) {
                                model.remains
                            } else {
                                counterIntNumber
                            }
                            isFullAmount.element = counterIntNumber == model.remains
                            counterIntNumber
                        }
                        model.selectPack > 1 -> {
                            // Takes the fractional part, rounded to two decimals so float noise
                            // such as 0.9999 counts as 1.
                            var counterPackFractionsNumber = roundOffDecimal(
                                model.selectPack - model.selectPack.toInt(),
                            )
                            // A fraction that rounds to 1 gives the whole part plus a single
                            // division, 1/divisibility.
                            counterPackFractionsNumber = if (counterPackFractionsNumber == 1f) {
                                decimal(model.selectPack.toInt() + (1f / model.divisibility))
                            } else {
                                // Otherwise the fraction is counted in divisibilityValue steps,
                                // one step is added and the result is turned back into a pack
                                // share; with divisibility 4 and divisibilityValue 0.25, 2.5
                                // becomes 2 + (2 + 1) / 4 = 2.75, truncated to two decimals.
                                decimal(
                                    model.selectPack.toInt() + ((counterPackFractionsNumber / decimal(model.divisibilityValue.toFloat())).toInt() + 1f) / model.divisibility,
                                )
                            }
                            counterPackFractionsNumber = if (counterPackFractionsNumber > model.remains) {
                                model.remains
                            } else {
                                counterPackFractionsNumber
                            }
                            isFullAmount.element = counterPackFractionsNumber == model.remains
                            counterPackFractionsNumber
                        }
                        else -> {
                            // Amounts up to one pack use selectPack itself as the fraction:
                            // exactly 1 becomes 1 + 1/divisibility, and with the values above 0
                            // becomes 0.25 and 0.5 becomes 0.75.
                            var counterFractionsNumber = model.selectPack
                            counterFractionsNumber = if (counterFractionsNumber == 1f) {
                                decimal(model.selectPack.toInt() + (1f / model.divisibility))
                            } else {
                                decimal(
                                    model.selectPack.toInt() + ((counterFractionsNumber / decimal(model.divisibilityValue.toFloat())).toInt() + 1f) / model.divisibility,
                                )
                            }
                            counterFractionsNumber = if (counterFractionsNumber > model.remains) {
                                model.remains
                            } else {
                                counterFractionsNumber
                            }
                            isFullAmount.element = counterFractionsNumber == model.remains
                            counterFractionsNumber
                        }
                    }
                    model.copy(
                        selectPack = newSelectPack,
                        selectUnits = viewModel.calculateSelectUnits(
                            selectPack = newSelectPack,
                            numberForm = model.numberForm,
                            divisibility = model.divisibility,
                            divisibilityValue = model.divisibilityValue,
                        ),
                    )
                } else if (model is BookingUi.MedicationBooked && model.lsId == lsId) {
                    // Other entries of the same drug get their selection reset
                    if (model.remains != model.selectPack) {
                        // isActive takes the flag's current value and the flag is then cleared, so
                        // only the first reset sibling met after the flag was set sees true;
                        // siblings already at remains leave it alone.
                        model.copy(
                            selectPack = 0f,
                            selectUnits = 0,
                            isActive = isFullAmount.element.also {
                                isFullAmount.element = false
                            },
                        )
                    } else {
                        model
                    }
                } else {
                    model
                }
            },
        )
    }
}
