package com.elvetra.standin

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the API stand-in started first and shared across sandboxes.
 */
class ElvetraTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        ApiStandIn.SERVER.baseUrl()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.elvetra.standin")
            .doNotAcquirePackage("stubs.api")
            .build()
}
