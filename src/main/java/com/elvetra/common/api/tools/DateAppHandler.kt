/*
 * Contract for turning a date, or a pharmacy's work hours, into text.
 */
package com.elvetra.common.api.tools

import com.elvetra.tools.api.WorkPharmacy
import java.util.Date

interface DateAppHandler {
    fun awesome(date: Date): String
    fun getWorkTimeMsg(model: WorkPharmacy): String
}
