/*
 * Stand-in for Huawei HMS Core (com.huawei.hms:maps / location / base), which Maven Central does not serve.
 * Only the members the app calls.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** A camera move, applied to the map's current position. Made by CameraUpdateFactory. */
public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, HuaweiMap map);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition current, HuaweiMap map) {
        return move.apply(current, map);
    }
}
