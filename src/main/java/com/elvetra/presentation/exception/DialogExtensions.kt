/*
 * Builds and shows a two-button AlertDialog with the custom dialog theme, with its buttons tinted
 * in the primary colour. The resource-id overload resolves each string through getString and hands
 * off to the String overload, which does all the work. A back-press or outside-touch cancel and
 * the negative button both go to onCancel. Only the positive button reaches onClick.
 */
package com.elvetra.presentation.exception

import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.elvetra.core.ui.R

/**
 * Every id must name an existing string resource, since getString throws for an unknown id.
 */
fun Context.showDialogWithOnButton(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes buttonPositiveTitleRes: Int,
    @StringRes buttonNegativeTitleRes: Int,
    onClick: (dialog: DialogInterface) -> Unit,
    onCancel: (dialog: DialogInterface) -> Unit,
    isCancelable: Boolean = true
): AlertDialog = showDialogWithOnButton(
    getString(titleRes), getString(messageRes),
    getString(buttonPositiveTitleRes), getString(buttonNegativeTitleRes),
    onClick, onCancel, isCancelable
)

fun Context.showDialogWithOnButton(
    title: String,
    message: String,
    buttonPositiveTitle: String,
    buttonNegativeTitle: String,
    onClick: (dialog: DialogInterface) -> Unit,
    onCancel: (dialog: DialogInterface) -> Unit,
    isCancelable: Boolean = true
): AlertDialog {
    return AlertDialog.Builder(this,   R.style.CustomDialogTheme).apply {
        this.setTitle(title)
        this.setMessage(message)
        this.setOnCancelListener { dialog ->
            onCancel.invoke(dialog)
        }
        // dismiss() does not fire the cancel listener, so only onClick runs on the
        // positive button.
        this.setPositiveButton(buttonPositiveTitle) { dialog, _ ->
            dialog.dismiss()
            onClick.invoke(dialog)
        }
        // dismiss() does not fire the cancel listener, so onCancel runs once on the negative button.
        this.setNegativeButton(buttonNegativeTitle) { dialog, _ ->
            dialog.dismiss()
            onCancel.invoke(dialog)
        }
        // With isCancelable false, back and outside taps stop cancelling, so onCancel then runs
        // only from the negative button.
        this.setCancelable(isCancelable)
    }.show().also {
        // The button views are reachable only after show() has built the dialog, so the colours
        // are set here.
        it.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        it.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        it.getButton(AlertDialog.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
    }
}
