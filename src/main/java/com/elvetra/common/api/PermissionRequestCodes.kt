/*
 * Named integer constants for permission and resolvable-API request codes.
 */
package com.elvetra.common.api

object PermissionRequestCodes {
    const val REQUEST_LOCATION_PERMISSION = 99
    const val REQUEST_BACKGROUND_LOCATION_PERMISSION = 101
    const val REQUEST_CALL_PHONE_PERMISSION = 1000008
    const val REQUEST_RESOLVABLE_API = 1000008
}
