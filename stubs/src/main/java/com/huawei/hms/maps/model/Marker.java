/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps.model;

/** A marker on a HuaweiMap. remove() takes it off the map that added it. */
public final class Marker {

    /** Told when a marker is removed; the map that owns the marker. */
    public interface Owner {
        void onRemove(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.onRemove(this);
    }
}
