/*
 * Sealed hierarchy of three cases: one carries a SortBottomSheetModel, and the other two carry a
 * message string.
 */
package com.elvetra.by.features.reportbug

import com.elvetra.core.ui.SortBottomSheetModel

sealed class News {

    data class ShowErrorTypeAlert(val model: SortBottomSheetModel) : News()

    data class ShowAlertErrorWithExit(val msg: String) : News()

    data class ShowError(val msg: String) : News()
}
