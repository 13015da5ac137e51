/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ResolvableApiException;

/** Answers from Android's LocationManager. */
public class FusedLocationProviderClient {

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last-known fix of the enabled providers, or null when none has one yet. With every provider
     * off (the passive one aside) it fails with a ResolvableApiException whose resolution opens the location settings.
     * The caller must hold a location permission (a SecurityException fails the task otherwise).
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        if (locationManager == null) return Task.forResult(null);
        try {
            Location best = null;
            boolean anyEnabled = false;
            for (String provider : locationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) anyEnabled = true;
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            if (!anyEnabled) {
                return Task.forException(new ResolvableApiException("location services are off",
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
            return Task.forResult(best);
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }
}
