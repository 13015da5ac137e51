/*
 * Reads the last known device location from the HMS fused provider and stores its latitude and
 * longitude in the local account data source. Nothing is requested without location permission.
 * Every failure is logged, and a ResolvableApiException is also emitted to exceptionsEmitter so
 * that an observer can start its resolution.
 */
package core

import android.content.Context
import android.location.Location
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.elvetra.by.core.data.LocationRepository
import com.elvetra.by.tools.AppLog
import com.elvetra.by.tools.observers.FlowObserverEmitter
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.tools.CloseableCoroutineScope
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LocationRepositoryImpl @Inject constructor(
        context: Context,
        private val permissionProvider: PermissionProvider,
        private val localAccountDataSource: LocalAccountDataSource,
        private val exceptionsEmitter: FlowObserverEmitter<Failure>,
) : LocationRepository {

    private val fusedLocationClient: FusedLocationProviderClient? =
        LocationServices.getFusedLocationProviderClient(context)
    private val coroutineScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun updateLocation() {
        // Returns silently, so the stored location stays unchanged.
        if (!permissionProvider.hasLocationPermissions) return
        fusedLocationClient?.lastLocation
            ?.addOnSuccessListener { location: Location? ->
                location?.let {
                    // A null location, for example when none is cached, leaves the stored value as
                    // it was.
                    localAccountDataSource.lastLocation = Pair(it.latitude, it.longitude)
                }
            }
            ?.addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // Emits on the main-immediate scope; SupervisorJob keeps one failed emission
                    // from cancelling later ones.
                    coroutineScope.launch {
                        exceptionsEmitter.emit(Failure.ResolvableApi(e))
                    }
                }
                // Also runs for resolvable failures, after their emission is launched.
                AppLog.e("LocationRepository", e)
            }
    }
}
