/*
 * Declares the app-wide Dagger graph, built from the listed modules, with an Android Context
 * supplied through the builder. The companion keeps one instance of the graph. init must run
 * before get, which otherwise throws InitComponentException; once the graph is built, it is reused
 * and later init calls leave it untouched. The inject methods fill the injectable members of the
 * listed activity, application, service, worker and fragment classes. The graph also serves as the
 * AppProvider that the feature dependency components read from.
 */
package com.elvetra.by.di

import android.content.Context
import com.elvetra.by.AppActivity
import com.elvetra.by.ElvetraAppImpl
import com.elvetra.by.core.LocationService
import com.elvetra.by.core.TrackLocationWorker
import com.elvetra.by.di.modules.AccountCoreModule
import com.elvetra.by.di.modules.ApiServiceModule
import com.elvetra.by.di.modules.AppModule
import com.elvetra.by.di.modules.BuildVersionModule
import com.elvetra.by.di.modules.CoreModule
import com.elvetra.by.di.modules.DataSourceModule
import com.elvetra.by.di.modules.DatabaseModule
import com.elvetra.by.di.modules.NavigationModule
import com.elvetra.by.di.modules.ObserversModule
import com.elvetra.by.di.modules.SharedPreferencesModule
import com.elvetra.by.features.map.AppMapFragment
import com.elvetra.by.features.reportbug.ReportBugFragment
import com.elvetra.common.api.di.AppProvider
import com.elvetra.presentation.exception.InitComponentException
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        SharedPreferencesModule::class,
        DatabaseModule::class,
        NavigationModule::class,
        DataSourceModule::class,
        CoreModule::class,
        AccountCoreModule::class,
        ApiServiceModule::class,
        BuildVersionModule::class,
        ObserversModule::class
    ]
)
@Singleton
interface ElvetraAppComponent : AppProvider {

    fun inject(where: AppActivity)
    fun inject(where: ElvetraAppImpl)
    fun inject(where: LocationService)
    fun inject(where: TrackLocationWorker)
    fun inject(where: AppMapFragment)
    fun inject(where: ReportBugFragment)

    @Component.Builder
    interface Builder {
        fun build(): ElvetraAppComponent

        // Binds the given Context into the graph, so modules can request it without providing it
        // themselves.
        @BindsInstance
        fun context(context: Context): Builder
    }

    companion object {
        private var component: ElvetraAppComponent? = null

        fun init(context: Context) {
            // Builds the graph only on the first call; any Context passed on a later call is
            // ignored.
            if (component == null)
                component = DaggerElvetraAppComponent
                    .builder()
                    .context(context)
                    .build()
        }

        fun get(): ElvetraAppComponent = component ?: throw InitComponentException()
    }
}
