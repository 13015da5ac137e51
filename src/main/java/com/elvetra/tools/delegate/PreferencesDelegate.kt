/*
 * Backs a delegated property with a SharedPreferences entry under a fixed key, reading and writing
 * Boolean, Int, Float, Long or String values. On read the type is picked from the default, and on
 * write from the new value. Any other type throws NotFoundRealizationException.
 */
package com.elvetra.tools.delegate

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferencesDelegate<TValue>(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defValue: TValue
) : ReadWriteProperty<Any?, TValue> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): TValue {
        return with(preferences) {
            // For example, defValue 0 selects getInt, so the property reads as an Int; a null
            // default matches no branch and throws.
            val res = when (defValue) {
                is Boolean -> getBoolean(name, defValue)
                is Int -> getInt(name, defValue)
                is Float -> getFloat(name, defValue)
                is Long -> getLong(name, defValue)
                is String -> getString(name, defValue) ?: defValue
                else -> throw NotFoundRealizationException(defValue)
            }
            res as TValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: TValue) {
        // Saved with commit, which writes synchronously before returning.
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Float -> putFloat(name, value)
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                else -> throw NotFoundRealizationException(value)
            }
        }.commit()
    }

    class NotFoundRealizationException(defValue: Any?) : Exception("not found realization for $defValue")
}
