/*
 * Obtains one device location fix in a background service and stores it through IPrefRepo.
 * onCreate clears the stored location, then uses the fused provider client when Play services
 * report success, and otherwise a GoogleApiClient, which falls back to LocationManager if it fails
 * to connect. Every source funnels into onNewLocation, which saves the coordinates and calls
 * removeLocationUpdates, so the first callback, even a null one, unregisters all sources and stops
 * the service.
 */
package com.elvetra.by.domain.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.ElvetraApp
import com.elvetra.by.domain.repository.core.IPrefRepo
import com.elvetra.by.tools.logger.ILogger

import javax.inject.Inject

class LocationService : Service() {

    @Inject
    lateinit var logger: ILogger
    @Inject
    lateinit var prefRepo: IPrefRepo

    /**
     * 30 s interval for the fused and GoogleApiClient requests; the fastest interval below is half
     * of it, 15 s, and the LocationManager path uses 30000 / 60 = 500 ms.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS = 30000L
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    /**
     * The non-null assertion throws if a null result is delivered.
     */
    private val fusedLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            onNewLocation(locationResult!!.lastLocation)
        }
    }
    /**
     * Non-null only after startRetrieveFusedLocation, so the safe call in removeLocationUpdates
     * skips it on the other paths.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null


    /**
     * On connection failure, location is requested from LocationManager instead.
     */
    private val googleApiClientConnectionFaildedCallbacks = object : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(result: ConnectionResult) {
            startRetrieveLocationViaLocationManager()
        }
    }
    @SuppressLint("MissingPermission")
    private val googleApiClientConnectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
        override fun onConnectionSuspended(cause: Int) {}

        // Requests high-accuracy updates with zero smallest displacement, delivered through
        // geofenceCallback to onNewLocation.
        override fun onConnected(bundle: Bundle?) {
            val locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setSmallestDisplacement(0f)
                    .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                    .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, LocationListener(geofenceCallback))
        }
    }
    private var googleApiClient: GoogleApiClient? = null

    private val geofenceCallback = { location: Location -> onNewLocation(location) }

    /**
     * Only location changes are handled; status and provider events are ignored.
     */
    private val locationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location?) {
            onNewLocation(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String?) {}

        override fun onProviderDisabled(provider: String?) {}
    }
    /**
     * Kept so removeLocationUpdates can unregister locationListener.
     */
    private var locationManager: LocationManager? = null

    /**
     * Injection runs in the constructor, so logger and prefRepo are set before onCreate reads
     * them.
     */
    init {
        ElvetraApp.component.inject(this)
    }

    override fun onCreate() {
        // Clears the previous fix so readers see null until this run produces a new one.
        prefRepo.setLastLocation(null)

        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            startRetrieveFusedLocation()
        } else {
            startRetrieveLocationViaGoogleApiClient()
        }
    }

    private fun startRetrieveFusedLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        val locationRequest = LocationRequest()
                .also {
                    it.interval = UPDATE_INTERVAL_IN_MILLISECONDS
                    it.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
                    it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
        try {
            // onCreate runs on the main thread, so Looper.myLooper() delivers the callbacks on the
            // main looper.
            fusedLocationClient?.requestLocationUpdates(locationRequest, fusedLocationCallback, Looper.myLooper())
        } catch (se: SecurityException) {
            // Only logged: no other source is tried and the service is not stopped.
            logger.e("Lost location permission. Could not request updates. $se")

        }
    }

    private fun startRetrieveLocationViaGoogleApiClient() {
        googleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(googleApiClientConnectionCallbacks)
                .addOnConnectionFailedListener(googleApiClientConnectionFaildedCallbacks)
                .addApi(LocationServices.API)
                .build()
        googleApiClient?.connect()
    }

    @SuppressLint("MissingPermission")
    private fun startRetrieveLocationViaLocationManager() {
        try {
            val locationManager = (applicationContext.getSystemService(Context.LOCATION_SERVICE)
                    as? LocationManager) ?: return
            this.locationManager = locationManager

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        UPDATE_INTERVAL_IN_MILLISECONDS / 60,
                        0f,
                        locationListener
                )
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        UPDATE_INTERVAL_IN_MILLISECONDS / 60,
                        0f,
                        locationListener
                )
            }
        } catch (e: Exception) { }
    }

    /**
     * A null location is not stored but still ends the run, so the stored value stays null from
     * onCreate.
     */
    private fun onNewLocation(location: Location?) {
        if (location != null) {
            logger.i("Got new location: $location")

            val loc = LatLng(location.latitude, location.longitude)
            prefRepo.setLastLocation(loc)
        }
        // Runs after the first callback from any source, so the service delivers a single fix
        // rather than a stream.
        removeLocationUpdates()
    }

    /**
     * Disconnects the GoogleApiClient only when it is connected, then stops the service; a
     * SecurityException skips stopSelf and leaves the service running.
     */
    private fun removeLocationUpdates() {
        try {
            fusedLocationClient?.removeLocationUpdates(fusedLocationCallback)
            if (googleApiClient != null
                    && googleApiClient!!.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, LocationListener(geofenceCallback))
                googleApiClient?.disconnect()
            }
            locationManager?.removeUpdates(locationListener)
            stopSelf()
        } catch (se: SecurityException) {
            logger.e("Lost location permission. Could not remove updates. $se")
        }

    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? = null

    /**
     * The system does not recreate the service after killing it; all work starts in onCreate, not
     * here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_NOT_STICKY
    }
}
