/*
 * Supplies a BuildConfigWrapper holding the app's version name; it is unscoped, so each injection
 * builds a new one.
 */
package com.elvetra.by.di.modules

import com.elvetra.by.BuildConfig
import com.elvetra.common.api.BuildConfigWrapper

import dagger.Module
import dagger.Provides

@Module
class BuildVersionModule {

    @Provides
    fun provideBuildConfigWrapper(): BuildConfigWrapper {
        return BuildConfigWrapper(BuildConfig.VERSION_NAME)
    }
}
