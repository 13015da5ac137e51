/*
 * Helpers that cut a Float to at most two decimals by formatting it and parsing it back.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import java.math.RoundingMode
import java.text.DecimalFormat

internal fun roundOffDecimal(value: Float): Float {
    val df = DecimalFormat("#.##")
    return df.format(value).replace(",", ".").toFloat()
}

internal fun decimal(value: Float): Float {
    DecimalFormat("#.##").let {
        // DOWN truncates: 1.666 gives 1.66 here but 1.67 from roundOffDecimal.
        it.roundingMode = RoundingMode.DOWN
        return it.format(value).replace(",", ".").toFloat()
    }
}
