/*
 * Lets callers check network availability through an interface rather than a platform class.
 */
package com.elvetra.common.api.providers

interface NetworkProvider {

    fun isNetworkAvailable(): Boolean
}
