/*
 * Checks that the whole string matches the platform email pattern.
 */
package com.elvetra.tools.extension

import android.util.Patterns

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
