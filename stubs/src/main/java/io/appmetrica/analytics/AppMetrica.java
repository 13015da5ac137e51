/*
 * Stand-in for AppMetrica (analytics service, not rebuilt): the real library refuses the app's placeholder
 * API key at start. Activation sends nothing.
 */
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {

    private AppMetrica() {}

    public static void activate(Context context, AppMetricaConfig config) {}
}
