/*
 * Single-method callback that receives a phone string through doCall.
 */
package com.elvetra.common.api

interface AppListener {
    fun doCall(phone: String)
}
