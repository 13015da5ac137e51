package com.elvetra.by.di.modules

import com.elvetra.common.api.BuildConfigWrapper

import dagger.Module
import dagger.Provides

/**
 * Unscoped module: a new BuildConfigWrapper is created on each injection.
 */
@Module
class BuildVersionModule {

    @Provides
    fun provideBuildConfigWrapper(): BuildConfigWrapper {
        // The version string is fixed here and does not follow the build configuration.
        return BuildConfigWrapper("6.8.3")
    }
}
