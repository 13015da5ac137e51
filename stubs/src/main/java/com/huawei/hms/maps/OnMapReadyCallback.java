/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps;

/** Receives the map once its MapView has one. */
public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap huaweiMap);
}
