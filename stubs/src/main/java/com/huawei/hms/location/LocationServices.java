/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
