/*
 * Provides a named logger for search-drug code by extending BaseLog.
 */
package com.elvetra.feature.search.impl.logger

import com.elvetra.tools.logger.BaseLog

internal object SearchDrugsLog : BaseLog("SearchDrugs", "com.elvetra.presentation")
