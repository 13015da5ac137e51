/*
 * Shows the booking rules as a bottom sheet built from the booking_rules_dialog layout.
 */
package com.elvetra.feature.booking.impl.presentation.dialog

import android.content.Context

import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.feature.booking.impl.R

class BookingRulesSheetDialog(context: Context) :
    BaseBottomSheetDialog(R.layout.booking_rules_dialog, context)
