package com.elvetra.standin;

import java.io.IOException;
import stubs.api.PharmacyApiServer;

/**
 * The pharmacy API stand-in, one for the whole test JVM and shared by every Robolectric sandbox
 * (ElvetraTestRunner keeps this package out of them). The system property api.url points the app's
 * BuildConfig.BASE_API_URL at it before the app is first loaded.
 */
public final class ApiStandIn {

    public static final PharmacyApiServer SERVER = new PharmacyApiServer();

    static {
        try {
            System.setProperty("api.url", SERVER.start() + "/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private ApiStandIn() {}
}
