/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** A marker image. Made by BitmapDescriptorFactory. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * This getter is public here so the image can be read back. The real BitmapDescriptor is
     * opaque and has no such getter.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
