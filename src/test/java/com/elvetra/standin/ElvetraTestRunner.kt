package com.elvetra.standin

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Robolectric with the API stand-in started first and shared across sandboxes. Each test is a new
 * process of the app: the static Dagger component holders (`private var component`), androidx.startup's
 * and WorkManager's instances left by the previous test's app are cleared, and, as Android does, the manifest's content
 * providers (androidx.startup, which starts WorkManager) are installed when the application is created.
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

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = sandbox.robolectricClassLoader
        for (holder in componentHolders + START_UP) {
            for (name in listOf(holder, "$holder\$Companion")) {
                val type = runCatching { Class.forName(name, false, loader) }.getOrNull() ?: continue
                type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.name in STATIC_INSTANCES }
                    .forEach { it.isAccessible = true; it.set(null, null) }
            }
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        val START_UP = listOf("androidx.startup.AppInitializer", "androidx.work.impl.WorkManagerImpl")
        val STATIC_INSTANCES = setOf("component", "sInstance", "sDefaultInstance", "sDelegatedInstance")

        val componentHolders: List<String> = File("src/main/java").walk()
            .filter { it.extension == "kt" && it.readText().contains("private var component") }
            .map { it.relativeTo(File("src/main/java")).path.removeSuffix(".kt").replace(File.separatorChar, '.') }
            .toList()
    }
}
