/*
 * Gives the sets of location permissions the app asks for and reports whether they are granted.
 * Each set is built once, on first use, and then reused. Both checks pass their set to
 * EasyPermissions together with the injected context.
 */
package tools

import android.Manifest
import android.content.Context
import android.os.Build

import com.elvetra.common.api.providers.PermissionProvider

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

class PermissionProviderImpl @Inject constructor(
    private val context: Context
) : PermissionProvider {

    private val perms: Array<String> by lazy {
        // Both branches give the same fine and coarse pair, so the result is the same on every SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    // Background location is a separate permission only from Android 10 on
    private val permsBackground: Array<String> by lazy {
        // On API 29 and later the set has three entries; below that it holds the same two as
        // perms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    override val locationPermissionsParams: Array<String> get() = perms

    override val locationBackgroundPermissionsParams: Array<String> get() = permsBackground

    /**
     * EasyPermissions reports true only when every listed permission is granted, so on API 29 and
     * later background access is needed as well.
     */
    override val hasBackgroundLocationPermissions: Boolean get() =
        EasyPermissions.hasPermissions(context, *permsBackground)

    override val hasLocationPermissions: Boolean get() =
        EasyPermissions.hasPermissions(context, *perms)
}
