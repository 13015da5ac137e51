/*
 * Reports whether foreground and background location permissions are granted and gives the
 * permission names to request for each.
 */
package com.elvetra.common.api.providers

interface PermissionProvider {

    val hasLocationPermissions: Boolean
    val locationPermissionsParams: Array<String>
    val hasBackgroundLocationPermissions: Boolean
    val locationBackgroundPermissionsParams: Array<String>
}
