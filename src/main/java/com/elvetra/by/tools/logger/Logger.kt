/*
 * Implements ILogger with a fixed tag and a helper that walks the current stack to find the
 * logger's caller. The four overrides have empty bodies, so messages passed to them produce no
 * output.
 */
package com.elvetra.by.tools.logger

import android.util.Log

class Logger : ILogger {

    private val TAG: String = "ELVETRA.BY"

    // Describes the first stack frame after the logger's own frames as " [Class.method:line]".
    @Suppress("UnusedPrivateMember")
    private fun getLocation(): String {
        val logClassName: String = Logger::class.java.name
        // Stays false until the first frame whose class name starts with Logger's, so its nested
        // classes also count as logger frames.
        var found = false

        for (ste in Thread.currentThread().stackTrace) {
            try {
                if (found) {
                    if (!ste.className.startsWith(logClassName)) {
                        val clazz = Class.forName(ste.className)
                        val callingClass = clazz.simpleName.ifBlank {
                            clazz.name
                        }

                        return " [${callingClass}" +
                                ".${ste.methodName}" +
                                ":${ste.lineNumber}]"
                    }
                } else if (ste.className.startsWith(logClassName)) {
                    found = true
                }
            } catch (error: Throwable) {
                // A failed class lookup is logged, and the walk goes on to the next frame.
                Log.e(TAG, error.message)
            }
        }
        // Returned when no non-logger frame follows the logger's own frames.
        return " []"
    }

    override fun e(message: String?) {
    }

    override fun w(message: String?) {
    }

    override fun i(message: String?) {
    }

    override fun d(message: String?) {
    }
}
