package com.elvetra.core.regions_and_pharmacies.api;

public final class R {

    private R() {
    }
}
