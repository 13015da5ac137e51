/*
 * UI helpers for fragments and activities: error and message snackbars, alert dialogs, a
 * component-clearing check and a keyboard hider. The Fragment variants anchor to requireView() and
 * requireContext(), so they throw before the view exists or after detach. The Activity variants
 * anchor to the window's content view instead.
 */
package com.elvetra.presentation.extension

import android.app.Activity
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.elvetra.core.ui.R

/**
 * True unless the host activity is changing configuration, for example on rotation. With no
 * activity attached, the null falls back to false, so the result is true.
 */
fun Fragment.isNeedToClearComponent(): Boolean =
    !(activity?.isChangingConfigurations ?: false)

fun Fragment.showSnackbarError(message: String) {
    Snackbar
        .make(requireView(), message, Snackbar.LENGTH_LONG)
        .show()
}

fun Activity.showSnackbarError(message: String) {
    Snackbar
        .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .show()
}

fun Fragment.showSnackbarNoInternet(message: String) {
    val snackbar = Snackbar
        .make(requireView(), message, Snackbar.LENGTH_LONG)

    val sbView = snackbar.view
    sbView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
    snackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    snackbar.show()
}


/**
 * color is a colour resource id, resolved through ContextCompat before it is applied to the
 * snackbar background.
 */
fun Fragment.showError(message: String, color: Int = R.color.red) {
    // A message equal to the generic something-went-wrong string is dropped silently, and no
    // snackbar appears.
    if (message == getString(R.string.something_went_wrong_error).toString()) return

    val snackbar = Snackbar
        .make(requireView(), message, Snackbar.LENGTH_LONG)

    val sbView = snackbar.view
    sbView.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    snackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    snackbar.show()
}

fun Fragment.showSnackbarMessage(message: String) {
    Snackbar
        .make(requireView(), message, Snackbar.LENGTH_SHORT)
        .show()
}

fun Fragment.showAlertError(message: String) {
    AlertDialog
        .Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

fun Fragment.showAlertError(message: String, onClick: () -> Unit) {
    AlertDialog
        .Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onClick.invoke()
        }
        .show()
}

fun Activity.showAlertError(message: String) {
    AlertDialog
        .Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

fun Fragment.hideSoftKeyboard() {
    // Does nothing when detached or when no view holds focus, because the window token comes from
    // the focused view.
    if (activity != null && activity!!.currentFocus != null) {
        val inputMethodManager = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken, 0)
    }
}
