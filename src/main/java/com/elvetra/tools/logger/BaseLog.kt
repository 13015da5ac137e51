/*
 * Sends messages through a java.util.logging Logger, registered under loggerNamespace, to
 * android.util.Log under this instance's tag. The logger accepts every level, so the level of this
 * instance's LogHandler decides what gets printed. That level starts at OFF and is changed with
 * setLogLevel. LEVEL_TO_LOG turns each record's level into an Android priority, and a stack trace
 * is appended when the record carries a throwable.
 */
package com.elvetra.tools.logger

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord
import java.util.logging.Logger

// Maps java.util.logging levels to android.util.Log priorities.
internal val LEVEL_TO_LOG: Map<Level, Int> = mapOf(
    Level.FINEST to Log.VERBOSE,
    Level.FINEST to Log.VERBOSE,
    Level.FINER to Log.VERBOSE,
    Level.FINE to Log.VERBOSE,
    Level.CONFIG to Log.DEBUG,
    Level.INFO to Log.INFO,
    Level.WARNING to Log.WARN,
    Level.SEVERE to Log.ERROR
)

abstract class BaseLog(
    val tag: String,
    loggerNamespace: String
) {

    private val logger: Logger = Logger.getLogger(loggerNamespace)
    private val logHandler: LogHandler = LogHandler()

    init {
        // Stops records from also reaching parent (root) handlers, so each message is printed
        // once, by LogHandler.
        logger.useParentHandlers = false
        logger.level = Level.ALL
        // Nothing is printed until setLogLevel lowers this threshold.
        logHandler.level = Level.OFF
        LogManager.getLogManager().addLogger(logger)
        addHandler(logger, logHandler)
    }

    open fun setLogLevel(level: Level) {
        logHandler.level = level
    }

    fun isLoggable(level: Level): Boolean {
        // Compares with the handler threshold: with INFO (800), WARNING (900) passes and FINE
        // (500) does not.
        return logHandler.level.intValue() <= level.intValue()
    }

    private fun log(level: Level, message: String) {
        logger.log(level, message)
    }

    private fun log(level: Level, message: String, throwable: Throwable) {
        logger.log(level, message, throwable)
    }

    // FINE maps to Log.VERBOSE, and CONFIG, used by d, maps to Log.DEBUG.
    fun v(message: String) = log(Level.FINE, message)

    fun d(message: String) = log(Level.CONFIG, message)

    fun i(message: String) = log(Level.INFO, message)

    fun w(message: String) = log(Level.WARNING, message)

    fun w(message: String, throwable: Throwable) = log(Level.WARNING, message, throwable)

    fun e(message: String) = log(Level.SEVERE, message)

    fun e(message: String, throwable: Throwable) = log(Level.SEVERE, message, throwable)

    private fun addHandler(logger: Logger, handler: Handler) {
        // Uses equals; LogHandler does not override it, so a handler is skipped only if that same
        // instance is already attached.
        for (h in logger.handlers) {
            if (handler == h) {
                return
            }
        }
        logger.addHandler(handler)
    }

    inner class LogHandler : Handler() {
        override fun publish(logRecord: LogRecord) {
            if (!isLoggable(logRecord)) {
                return
            }

            // Levels missing from the map, such as ALL or custom levels, fall back to VERBOSE.
            val level = LEVEL_TO_LOG[logRecord.level] ?: Log.VERBOSE
            // Uses the raw message without parameter formatting; the newline separates it from any
            // stack trace.
            var logStr = "${logRecord.message}\n"
            var throwable = logRecord.thrown

            if (throwable != null) {
                logStr += Log.getStackTraceString(throwable)
            }

            Log.println(level, tag, logStr)
        }

        override fun flush() = Unit
        override fun close() = Unit
    }
}
