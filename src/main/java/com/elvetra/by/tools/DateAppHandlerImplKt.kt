/*
 * Maps each HoursState to its localized text. From and To append their stored time after the
 * resource string, separated by a space, while the other states use the resource string alone.
 */
package com.elvetra.by.tools

import com.elvetra.common.api.providers.ResourceProvider

internal fun HoursState.toMessage(resourceProvider: ResourceProvider): String {
    return when (this) {
        HoursState.Close -> {
            resourceProvider.getString(com.elvetra.common.api.R.string.title_pharmacy_close)
        }

        HoursState.Weekend -> {
            resourceProvider.getString(com.elvetra.common.api.R.string.title_pharmacy_weekend)
        }

        HoursState.Hours24 -> {
            resourceProvider.getString(com.elvetra.common.api.R.string.title_pharmacy_24_hours)
        }

        is HoursState.From -> {
            resourceProvider.getString(com.elvetra.common.api.R.string.title_pharmacy_open_from) + " $value"
        }

        is HoursState.To -> {
            resourceProvider.getString(com.elvetra.common.api.R.string.title_pharmacy_open_till) + " $value"
        }
    }
}
