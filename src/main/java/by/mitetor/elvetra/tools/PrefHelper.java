/*
 * Reads and writes a few app settings in the default SharedPreferences: the last sync time, the
 * last known location, a boolean flag and the last search text. Each method takes the Context from
 * AppContext.INSTANCE and looks its key up in string resources, and the setters save with apply.
 */
package by.mitetor.elvetra.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;

import com.google.android.gms.maps.model.LatLng;

public class PrefHelper {

    public static long getSyncTimestamp() {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 0 when no sync time has been stored.
        return pref.getLong(context.getString(R.string.pref_sync_timestamp), 0);
    }

    public static void setSyncTimestamp(long value) {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefEditor.putLong(context.getString(R.string.pref_sync_timestamp), value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getter already sees the new value.
        prefEditor.apply();
    }

    public static LatLng getLastLocation() {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Coordinates are kept as floats, so the doubles lose precision beyond about seven
        // significant digits.
        float lat = pref.getFloat(context.getString(R.string.pref_last_lat), 0);
        float lng = pref.getFloat(context.getString(R.string.pref_last_lng), 0);
        // (0, 0) stands for no location, so a real point at exactly 0, 0 also reads back as null.
        return (lat == 0 && lng == 0) ? null : new LatLng(lat, lng);
    }

    public static void setLastLocation(LatLng value) {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // A null location is written as 0, 0, which the getter turns back into null.
        float lat = (value == null) ? 0 : (float) value.latitude;
        float lng = (value == null) ? 0 : (float) value.longitude;
        prefEditor.putFloat(context.getString(R.string.pref_last_lat), lat);
        prefEditor.putFloat(context.getString(R.string.pref_last_lng), lng);
        prefEditor.apply();
    }

    public static boolean getLastChkInn() {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false when never set.
        return pref.getBoolean(context.getString(R.string.pref_last_chk_inn), false);
    }

    public static void setLastChkInn(boolean value) {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        prefEditor.putBoolean(context.getString(R.string.pref_last_chk_inn), value);
        prefEditor.apply();
    }

    public static String getLastSearch() {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to an empty string when never set.
        return pref.getString(context.getString(R.string.pref_last_search), "");
    }

    public static void setLastSearch(String value) {
        Context context = AppContext.INSTANCE.getContext();
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // In SharedPreferences a null value removes the key, after which the getter returns "".
        prefEditor.putString(context.getString(R.string.pref_last_search), value);
        prefEditor.apply();
    }
}
