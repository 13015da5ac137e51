/*
 * Application class that prepares the process at startup: it adds secondary dex support, installs
 * leak detection, loads localized region labels, builds the dependency graph and starts crash and
 * event reporting. attachBaseContext runs before onCreate, so multidex is in place before anything
 * else runs. The built AppComponent is kept in a companion field so any code can reach it
 * statically. In the leak analyzer process, onCreate returns right after its first check, so none
 * of this setup happens there.
 */
package com.elvetra.by

import android.annotation.SuppressLint
import android.content.Context
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.core.CrashlyticsCore
import com.squareup.leakcanary.LeakCanary
import com.elvetra.by.di.AdapterModule
import com.elvetra.by.di.ApiModule
import com.elvetra.by.di.AppComponent
import com.elvetra.by.di.CommonModule
import com.elvetra.by.di.DaggerAppComponent
import com.elvetra.by.di.RepoModule
import io.fabric.sdk.android.Fabric

@SuppressLint("StaticFieldLeak")
class ElvetraApp : MultiDexApplication() {

    companion object {
        /**
         * lateinit: reading it before onCreate has assigned it, or in the analyzer process, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var component: AppComponent
        /**
         * English defaults; setLocalizedStrings overwrites both from resources during onCreate.
         */
        var REGION_ALL_NAME: String = "ALL REGIONS"
        var REGION_FAVORITE_NAME: String = "FAVORITE PHARMACIES"
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Installing here, before onCreate, lets classes in secondary dex files load during
        // startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // The analyzer process skips all setup below, including building the component.
        if (LeakCanary.isInAnalyzerProcess(this)) return
        LeakCanary.install(this)

        setLocalizedStrings()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // A builder with no detect or penalty calls yields a policy that checks nothing, replacing
        // any VM policy set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build());

        // Each module receives the application context rather than this instance.
        component = DaggerAppComponent
                .builder()
                .commonModule(CommonModule(applicationContext))
                .apiModule(ApiModule(applicationContext))
                .repoModule(RepoModule(applicationContext))
                .adapterModule(AdapterModule(applicationContext))
                .build()

        val core = CrashlyticsCore.Builder()
                .disabled(false)
                .build()
        // Crashlytics is registered with its core explicitly enabled, and Answers is started by a
        // second Fabric.with call.
        Fabric.with(applicationContext, Crashlytics.Builder().core(core).build())
        Fabric.with(applicationContext, Answers())
    }

    private fun setLocalizedStrings() {
        REGION_ALL_NAME = getString(R.string.All_regions)
        REGION_FAVORITE_NAME = getString(R.string.Favorite_pharmacies)
    }
}
