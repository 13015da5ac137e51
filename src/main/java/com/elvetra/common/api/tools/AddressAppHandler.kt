/*
 * Contract that turns a region name plus an address into one string.
 */
package com.elvetra.common.api.tools

interface AddressAppHandler {
    fun handleAddress(regionName: String, address: String): String
}
