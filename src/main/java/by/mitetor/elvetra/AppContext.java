/*
 * Keeps one process-wide application Context in an enum singleton; init must run before
 * getContext, which throws until then.
 */
package by.mitetor.elvetra;

import android.annotation.SuppressLint;
import android.content.Context;

public enum AppContext {

    @SuppressLint("StaticFieldLeak") INSTANCE;

    private Context applicationContext;

    public void init(Context context) {
        // Stores the application context, not the given one, so an Activity passed here is not
        // retained.
        this.applicationContext = context.getApplicationContext();
    }

    public Context getContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Have you called init(context)?");
        }

        return applicationContext;
    }

}
