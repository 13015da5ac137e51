/*
 * Reducer that lowers the selected quantity of medication id by one pack or by one
 * divisibilityValue fraction and recomputes its units through calculateSelectUnits. The changed
 * item writes into the shared BooleanRef full whether the new quantity equals remains, and later
 * items of group lsId read it, so list order decides what they see.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.MedicationBooked
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Step
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.ViewState
import kotlin.jvm.internal.Ref

/** Уменьшение выбранного количества медикамента [id]; позиции с тем же [lsId] после [cIndex]
 * обнуляются, если выбран не весь остаток.
 *
 * @param viewModel          [BookingViewModel]
 * @param id        Идентификатор медикамента
 * @param step      Шаг изменения количества
 * @param full      Признак того, что выбран весь остаток
 * @param lsId      Идентификатор группы позиций медикамента
 * @param cIndex    Индекс изменяемой позиции в списке
 * @see BookingViewModel */
internal class DecreaseUpdate(
    private val viewModel: BookingViewModel,
    private val id: String,
    private val step: Step,
    private val full: Ref.BooleanRef,
    private val lsId: String,
    private val cIndex: Int
) : (ViewState) -> ViewState {

    /**
     * The list comes from viewModel.stateValue, the other fields from the state passed in.
     */
    override fun invoke(it: ViewState) = it.copy(
        models = viewModel.stateValue.models.mapIndexed { index, ui ->
            when {
                ui is MedicationBooked && ui.id == id -> when (step.type == Step.StepType.Integers) {
                    true -> {
                        // Example: selectPack 1 with remains 5 gives 0, so a first-price item
                        // stays at 1 pack and any other drops to 0.
                        var value = ui.selectPack - 1f

                        if (value < 1f && ui.remains >= 1f)
                            value = if (ui.isFirstPrice) 1f
                            else 0f
                        else if (value < 1f && ui.remains < 1f)
                            // With remains 0.5 a first-price item is held at the remainder itself.
                            value = if (ui.isFirstPrice) ui.remains
                            else 0f
                        full.element = value == ui.remains
                        ui.copy(
                            selectPack = value,
                            selectUnits = viewModel.calculateSelectUnits(
                                value,
                                ui.numberForm,
                                ui.divisibility,
                                ui.divisibilityValue
                            )
                        )
                    }
                    false -> {
                        // If less than one fraction would remain, the value becomes one fraction
                        // for a first-price item and 0 otherwise.
                        var value = roundOffDecimal(ui.selectPack - ui.divisibilityValue)

                        // The result is still at least a single fraction, so the count is rebuilt as
                        // whole packs plus fraction steps.
                        if (!(value < ui.divisibilityValue)) {
                            // Дробная часть текущего количества
                            var selectPack = ui.selectPack

                            // Keeps only the fractional part, so 2.5 becomes 0.5.
                            if (selectPack > 1) selectPack = roundOffDecimal(selectPack - selectPack.toInt())
                            // Reached only when the quantity was exactly one pack: with
                            // divisibility 4 the result is 0 + 3/4 = 0.75.
                            if (selectPack == 1f) {
                                value = decimal(
                                    ui.selectPack.toInt().dec() + ui.divisibility.dec().toFloat() / ui.divisibility
                                )
                            }
                            else value = decimal(ui.selectPack.toInt() + with(selectPack / decimal(ui.divisibilityValue)) {
                                toInt() - 1
                            }.let { if (it == 0) it.toFloat() else it.toFloat() / ui.divisibility })
                        }
                        else value = if (ui.isFirstPrice) decimal(ui.divisibilityValue) else 0f
                        full.element = value == ui.remains
                        ui.copy(
                            selectPack = value,
                            selectUnits = viewModel.calculateSelectUnits(
                                value,
                                ui.numberForm,
                                ui.divisibility,
                                ui.divisibilityValue
                            )
                        )
                    }
                }
                // The id branch is checked first, so the changed item never lands here; group
                // items at or before cIndex stay unchanged.
                ui is MedicationBooked && ui.lsId == lsId -> when {
                    // When full is false, later positions of the group are zeroed and made
                    // inactive.
                    cIndex < index -> if(full.element) ui else ui.copy(
                        selectPack = 0f,
                        selectUnits = 0,
                        isActive = false
                    )
                    else -> ui
                }
                else -> ui
            }
        }
    )

}
