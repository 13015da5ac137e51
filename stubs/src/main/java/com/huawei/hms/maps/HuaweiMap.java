/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView. It draws nothing: it keeps the markers, the camera and the listeners it is given,
 * tells the camera-idle listener after each camera move and the map-loaded callback once it is set, both
 * on the main thread as the real map does.
 */
public final class HuaweiMap implements Marker.Owner {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    private LatLngBounds cameraTargetBounds;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;

    HuaweiMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) mainHandler.post(callback::onMapLoaded);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.apply(cameraPosition, this);
        // The zoom is stored exactly as given. The real map keeps zoom between its minimum and
        // maximum levels.
        cameraPosition = new CameraPosition(clampTarget(moved.target), moved.zoom, moved.tilt, moved.bearing);
        mainHandler.post(() -> {
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    /** Keeps the camera target inside bounds from now on (null lifts the limit). */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
        cameraPosition = new CameraPosition(clampTarget(cameraPosition.target), cameraPosition.zoom,
                cameraPosition.tilt, cameraPosition.bearing);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map now (not in the HMS API: for tests, which look at the map as a user would). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a marker, as the map reports it to its marker-click listener (not in the HMS API: for tests). */
    public boolean clickMarker(Marker marker) {
        // Only the listener's answer is reported here. With no listener, or a false answer, the
        // stub does nothing more, whereas the real map's default handling centres the camera on
        // the marker and opens its info window.
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    @Override
    public void onRemove(Marker marker) {
        markers.remove(marker);
    }

    private LatLng clampTarget(LatLng target) {
        if (cameraTargetBounds == null || target == null) return target;
        double latitude = Math.max(cameraTargetBounds.southwest.latitude,
                Math.min(cameraTargetBounds.northeast.latitude, target.latitude));
        double longitude = Math.max(cameraTargetBounds.southwest.longitude,
                Math.min(cameraTargetBounds.northeast.longitude, target.longitude));
        return new LatLng(latitude, longitude);
    }
}
