/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain placeholder where the map would be: a flat map-coloured area. getMapAsync hands its one
 * HuaweiMap to the callback on the main thread, as the real view does once the map is ready.
 */
public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HuaweiMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE0));
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) map = new HuaweiMap();
        final HuaweiMap readyMap = map;
        mainHandler.post(() -> callback.onMapReady(readyMap));
    }

    /**
     * This and the other lifecycle methods are empty here, and onDestroy only drops pending posts.
     * The real view must be given these calls so it can create, run and release its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Drops map-ready callbacks not yet delivered. */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }
}
