/*
 * Five fixed filter constants that carry no extra data or titles.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.model

enum class Filter {
    Open24,
    Online,
    PreferentialLeave,
    OnlineReserve,
    Production
}
