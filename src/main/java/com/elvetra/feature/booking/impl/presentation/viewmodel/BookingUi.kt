/*
 * Models each row of a booking screen as one sealed hierarchy, so code holding any BookingUi can
 * branch on its subtype or read its kind as an Int through viewType. Each subtype passes a fixed
 * ViewType to the base constructor. MedicationBooked also turns its integer divisibility into a
 * fractional step.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import androidx.annotation.DrawableRes

sealed class BookingUi(val viewType: ViewType) {

    /**
     * Indices run from 0 to 9 in declaration order, each distinct; a new row kind needs a new
     * index and a subtype that passes it.
     */
    enum class ViewType(val index: Int) {
        Pharmacy(0),
        Step(1),
        FullAmount(2),
        Email(3),
        UserName(4),
        Phone(5),
        Confirmation(6),
        Medications(7),
        MedicationBookedHeader(8),
        MedicationBooked(9)
    }

  data class Pharmacy(
        val phones: List<String>,
        val pharmacyTitle: String,
        val pharmacyAddress: String,
        val update: String,
        @DrawableRes val openIcon: Int,
        val openTitle: String
    ) : BookingUi(ViewType.Pharmacy)

    data class Step(val type: StepType) : BookingUi(ViewType.Step) {
        enum class StepType { Integers, FractionalNumbers }
    }

    data class FullAmount(val amount: String) : BookingUi(ViewType.FullAmount)

    data class Email(val email: String) : BookingUi(ViewType.Email)

    data class UserName(val name: String) : BookingUi(ViewType.UserName)

    data class Phone(val phone: String) : BookingUi(ViewType.Phone)

    data class Confirmation(val isEnabled: Boolean) : BookingUi(ViewType.Confirmation)

    data class Medications(
        val title: String,
        val releaseForm: String,
        val groupName: String,
        val recipe: String,
        val isRecipe: Boolean
    ) : BookingUi(ViewType.Medications)

    /**
     * An object because the header carries no data, so every use shares one instance.
     */
    object MedicationBookedHeader : BookingUi(ViewType.MedicationBookedHeader)

    data class MedicationBooked(
        val id: String,
        val lsId: String,
        val price: Float,
        val priceTitle: String,
        val selectPack: Float,
        val selectUnits: Int,
        val remains: Float,
        val numberForm: Int,
        val divisibility: Int,
        val dateSupply: Long,
        val dateShelf: Long,
        val isFirstPrice: Boolean,
        val isActive: Boolean,
        val isUnknownRemains: Boolean
    ): BookingUi(ViewType.MedicationBooked) {

        /**
         * Only OneThird is read in the shown code.
         */
        enum class DivisibilityType(val step: Float) {
            Default(0.1f),
            Half(0.5f),
            OneThird(0.33f);
        }

        /**
         * Computed on each access and declared in the body, so it takes no part in equals,
         * hashCode or copy.
         */
        val divisibilityValue: Float get() = getDivisibilityValue(divisibility)

        companion object {
            // Thirds use the fixed OneThird step instead of 1/3
            fun getDivisibilityValue(divisibility: Int): Float = when (divisibility) {
                // For example, 2 gives 1f/2 = 0.5, but 3 gives 0.33 rather than 0.333…; 0 gives
                // Infinity, since float division does not throw.
                3 -> DivisibilityType.OneThird.step
                else -> 1f / divisibility
            }
        }
    }
}
