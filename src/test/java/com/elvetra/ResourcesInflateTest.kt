/*
 * Checks that every layout can be inflated through its generated binding class. The binding
 * classes are found by walking the source tree for databinding folders. Each class's static
 * inflate method is called by reflection inside a themed Robolectric activity. Failures are
 * collected rather than stopping the loop, so one run reports every broken layout.
 * map_cluster_icon has no binding class and gets its own test.
 */
package com.elvetra

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.elvetra.by.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every layout of the program inflates under AppTheme through its ViewBinding's `inflate`
 * (which throws when a bound view is missing), plus map_cluster_icon, which has no binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesInflateTest {

    /**
     * The theme is set before setup runs onCreate, so views that need an AppCompat theme inflate
     * without errors.
     */
    private fun themedActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun bindingClassNames(): List<String> {
        // A relative path, resolved against the test's working directory.
        val root = File("src/main/java")
        // A file's path under the root becomes its class name; for example,
        // com/elvetra/by/databinding/XBinding.java gives com.elvetra.by.databinding.XBinding.
        return root.walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.java") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".java").replace(File.separatorChar, '.') }
            .sorted()
            .toList()
    }

    @Test
    fun everyBindingInflates() {
        val activity = themedActivity()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val names = bindingClassNames()
        // Guards against a scan that finds few or no classes, for example from the wrong working
        // directory, which would otherwise let the test pass without checking anything.
        assertTrue("found only ${names.size} binding classes", names.size >= 90)

        val failures = mutableListOf<String>()
        for (name in names) {
            // Any Throwable is caught, so a missing class, a missing method or an inflate error
            // each add one line and the loop goes on.
            try {
                val cls = Class.forName(name)
                val inflate = cls.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
                )
                // The parent supplies layout parameters, and false keeps the view from being
                // attached to it.
                val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
                assertNotNull("$name root", binding.root)
            } catch (e: Throwable) {
                // Reflection wraps inflate errors in InvocationTargetException; the wrapper is
                // dropped so the report shows the real error.
                val cause = if (e is InvocationTargetException) e.targetException else e
                failures += "$name: ${describe(cause)}"
            }
        }
        if (failures.isNotEmpty()) {
            fail("${failures.size} of ${names.size} bindings failed to inflate:\n" + failures.joinToString("\n"))
        }
    }

    @Test
    fun mapClusterIconIsTextView() {
        val activity = themedActivity()
        val view = LayoutInflater.from(activity).inflate(R.layout.map_cluster_icon, null)
        // Inflated without a parent, so the root view itself must be a TextView.
        assertTrue("map_cluster_icon is ${view.javaClass.name}", view is TextView)
    }

    /** The exception chain in one line: the inflate errors wrap the real cause. */
    private fun describe(t: Throwable): String =
        generateSequence(t) { it.cause?.takeIf { c -> c !== it } }
            .joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message?.lineSequence()?.firstOrNull()}" }
}
