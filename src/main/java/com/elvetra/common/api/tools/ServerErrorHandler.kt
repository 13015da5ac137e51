/*
 * Contract that converts a Failure into a single message string.
 */
package com.elvetra.common.api.tools

import com.elvetra.tools.errors.Failure

interface ServerErrorHandler {
    fun handleExceptions(error: Failure): String
}
