/*
 * Logger singleton for the app layer, set to CONFIG level when created.
 */
package com.elvetra.by.tools

import com.elvetra.tools.logger.BaseLog
import java.util.logging.Level

object AppLog : BaseLog("AppLayer", "com.elvetra.by.tools") {

    init {
        setLogLevel(Level.CONFIG)
    }
}
