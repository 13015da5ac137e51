/*
 * Keeps a chosen language in private shared preferences and builds Context wrappers whose
 * resources use it: onAttach reads the saved value, falling back to the device language or a given
 * one, and setLocale saves it, makes it the JVM default Locale and returns a new configuration
 * context that callers must keep.
 */
package com.elvetra.common.api

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale

fun Context.onAttach(): Context {
    // Locale.getDefault is process-wide and setLocale changes it, so after a first call this
    // fallback is the last language applied.
    val lang = Locale.getDefault().language
    return setLocale(getPersistedData(lang))
}

fun Context.onAttach(defaultLanguage: String): Context {
    return setLocale(getPersistedData(defaultLanguage))
}

/**
 * These top-level wrappers let Java pass the Context as an argument; JvmName avoids a clash with
 * the extension functions, which compile to the same static signature.
 */
@JvmName("onAttachContext")
fun onAttach(context: Context): Context = context.onAttach()

@JvmName("onAttachContext")
fun onAttach(context: Context, defaultLanguage: String): Context = context.onAttach(defaultLanguage)

fun Context.getLanguage(): String {
    val lang = Locale.getDefault().language
    return getPersistedData(lang)
}

fun Context.setLocale(language: String): Context {
    persist(language)
    return updateResources(language)
}

private const val SP_LANGUAGE_NAME = "SP_LANGUAGE_NAME"
private const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"

private fun Context.getPersistedData(defaultLanguage: String): String {
    val preferences = getSharedPreferences(SP_LANGUAGE_NAME, Context.MODE_PRIVATE)
    return preferences.getString(SELECTED_LANGUAGE, defaultLanguage) ?: defaultLanguage
}

private fun Context.persist(language: String) {
    val preferences = getSharedPreferences(SP_LANGUAGE_NAME, Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putString(SELECTED_LANGUAGE, language)
    editor.apply()
}

private fun Context.updateResources(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)

    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)

    return createConfigurationContext(configuration)
}

private fun Context.updateResourcesLegacy(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)

    val configuration = resources.configuration
    configuration.locale = locale
    configuration.setLayoutDirection(locale)

    resources.updateConfiguration(configuration, resources.displayMetrics)

    return this
}
