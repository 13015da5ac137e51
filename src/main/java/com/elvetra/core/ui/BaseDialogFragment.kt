package com.elvetra.core.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

/**
 * Call this before the dialog is created so that the style applies.
 */
fun AppCompatDialogFragment.addStyle() {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment)
}

/**
 * Base of the app's full-screen dialogs: applies the DialogFragment style on creation.
 */
open class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addStyle()
    }
}
