package com.elvetra.core.ui

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

/**
 * Call this before the dialog is created so that the style applies.
 */
fun AppCompatDialogFragment.addStyle() {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment)
}
