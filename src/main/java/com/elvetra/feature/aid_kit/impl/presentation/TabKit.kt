/*
 * Names the three aid kit tabs with their page positions 0 to 2.
 */
package com.elvetra.feature.aid_kit.impl.presentation

enum class TabKit(val position: Int) {
    Drugs(0), Pharmacies(1), PendingDrugs(2)
}
