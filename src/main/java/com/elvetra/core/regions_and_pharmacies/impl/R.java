package com.elvetra.core.regions_and_pharmacies.impl;

public final class R {

    private R() {
    }
}
