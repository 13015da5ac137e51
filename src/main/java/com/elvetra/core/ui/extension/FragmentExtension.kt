/*
 * Helpers that build implicit intents for a fragment and pass them to the system chooser: one
 * shares plain text, the other starts a new e-mail.
 */
package com.elvetra.core.ui.extension

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

/**
 * Offers the text to any app that accepts plain text, through the system chooser.
 */
fun share(fragment: Fragment, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // The chooser has a null title. startActivity goes through the fragment, so the fragment must
    // be attached to an activity when this is called.
    fragment.startActivity(Intent.createChooser(intent, null))
}

/**
 * Opens a new e-mail in a mail app (mailto: intents only reach mail apps), through the chooser.
 */
fun sendEmail(fragment: Fragment, to: String, cc: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        // cc is wrapped in a one-element array, the same way as to, so an empty cc string is still
        // passed as a single entry.
        putExtra(Intent.EXTRA_CC, arrayOf(cc))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    fragment.startActivity(Intent.createChooser(intent, null))
}
