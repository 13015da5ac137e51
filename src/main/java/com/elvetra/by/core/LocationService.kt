/*
 * Runs in the background to record where the device is: on creation, if fine-location permission
 * is granted and Play services report SUCCESS, it subscribes to fused location updates and also
 * asks once for the last known fix. Every non-null fix from either path goes through
 * onNewLocation, which writes the latitude/longitude pair to the injected UserAccountRepository.
 * Injection must finish in onCreate before any fix can arrive. Updates are removed in onDestroy,
 * and the service is never bound.
 */
package com.elvetra.by.core

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

class LocationService : Service() {

    @Inject
    lateinit var userAccountRepository: UserAccountRepository

    /**
     * 60 * 1000 = 60000 ms, one minute; it is used for both interval and fastestInterval, so
     * updates are not delivered more than once a minute.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 60 * 1000

    private val fusedLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            // Drops a null result or a result without a last location, and forwards everything
            // else.
            locationResult?.lastLocation?.also(this@LocationService::onNewLocation)
        }
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The component is initialised before inject, and both run before
        // startRetrieveFusedLocation, because callbacks write to the lateinit repository.
        ElvetraAppComponent.init(applicationContext)
        ElvetraAppComponent.get().inject(this)
        // If either check fails, no client is created, fusedLocationClient stays null, and the
        // service records nothing.
        if (hasPermissions &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        ) {
            startRetrieveFusedLocation()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Tells the system not to recreate the service after it is killed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        fusedLocationClient?.removeLocationUpdates(fusedLocationCallback)
        super.onDestroy()
    }

    private fun startRetrieveFusedLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        val request = LocationRequest().apply {
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            fastestInterval = UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        try {
            fusedLocationClient?.requestLocationUpdates(
                request,
                fusedLocationCallback,
                Looper.myLooper()
            )
            // Gives an immediate value before the first periodic update; a successful task may
            // still hold null, which onNewLocation ignores.
            fusedLocationClient?.lastLocation?.addOnCompleteListener {
                if (it.isSuccessful) {
                    onNewLocation(it.result)
                }
            }
        } catch (unlikely: SecurityException) {
            // Thrown if permission is missing at request time; the error is logged and the service
            // keeps running without updates.
            Log.e("LocationService", "Lost location permission. Could not request updates.", unlikely)
        }
    }

    private fun onNewLocation(location: Location?) {
        location?.apply {
            userAccountRepository.lastLocation = Pair(latitude, longitude)
        }
    }

    /**
     * Only fine location is checked; coarse-only permission counts as no permission.
     */
    private val hasPermissions: Boolean
        get() = EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
}
