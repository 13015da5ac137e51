/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.common;

import android.app.Activity;
import android.content.Intent;

/** A failure the user can resolve in the screen that resolution opens (e.g. the location settings). */
public class ResolvableApiException extends Exception {

    private final Intent resolution;

    public ResolvableApiException(String message, Intent resolution) {
        super(message);
        this.resolution = resolution;
    }

    /** Opens the resolution; its result comes back to the activity's onActivityResult with requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode) {
        // Starts a plain Intent; HMS sends a PendingIntent's IntentSender and can throw
        // SendIntentException.
        activity.startActivityForResult(resolution, requestCode);
    }
}
