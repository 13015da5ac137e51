/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps.model;

/** Position and icon of a marker to add with HuaweiMap.addMarker. */
public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
