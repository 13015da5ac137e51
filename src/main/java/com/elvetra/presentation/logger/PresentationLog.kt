/*
 * Single shared logger object for this package, configured through BaseLog with two fixed strings.
 */
package com.elvetra.presentation.logger

import com.elvetra.tools.logger.BaseLog

object PresentationLog : BaseLog("Presentation", "com.elvetra.presentation")
