/*
 * Sets up the Android application process: it activates AppMetrica analytics, builds the app-wide
 * dependency graph, injects its own fields from it, forces the light theme and then runs data
 * migration. Locale is applied earlier, in attachBaseContext, by wrapping the base context with
 * its stored language.
 */
package com.elvetra.by

import android.content.Context
import android.os.StrictMode

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.jakewharton.processphoenix.ProcessPhoenix
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.by.tools.MigrationDataImpl
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.ElvetraApp
import com.elvetra.common.api.getLanguage
import com.elvetra.common.api.onAttach

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import javax.inject.Inject

class ElvetraAppImpl : MultiDexApplication(), ElvetraApp {

    @Inject lateinit var featureInitializer: FeatureProxyInjector
    @Inject lateinit var migrationData: MigrationDataImpl

    override val featureProxyInjector: FeatureProxyInjector
        get() = featureInitializer

    override fun triggerRebirth() = ProcessPhoenix.triggerRebirth(applicationContext)

    override fun onCreate() {
        super.onCreate()
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this, config)

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // init must run before get(); inject then fills featureInitializer and migrationData,
        // which are lateinit and throw if read before this point.
        ElvetraAppComponent.init(onAttach())
        ElvetraAppComponent.get().inject(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Runs last, once injection has supplied migrationData.
        migrationData.migrate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(onAttach(base, base.getLanguage()))
    }
}
