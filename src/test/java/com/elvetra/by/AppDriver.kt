package com.elvetra.by

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Starts the app the way Android does (ElvetraAppImpl from the manifest, then the launcher activity)
 * and drives it: waits for background work, finds views, reads the texts on screen.
 */
object AppDriver {

    fun launch(): ActivityController<AppActivity> = Robolectric.buildActivity(AppActivity::class.java).setup()

    /** Runs the main looper until [done] holds (network and database work run on real threads). */
    fun waitUntil(timeoutMs: Long = 20_000, onEach: () -> Unit = {}, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            onEach()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        root.visibility != View.VISIBLE -> emptyList()
        type.isInstance(root) && root !is ViewGroup -> listOf(type.cast(root)!!)
        root is ViewGroup -> (if (type.isInstance(root)) listOf(type.cast(root)!!) else emptyList()) +
            (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The non-empty texts of the visible TextViews (buttons and fields included), top to bottom. */
    fun texts(root: View): List<String> =
        views(root, TextView::class.java).map { it.text.toString() }.filter { it.isNotBlank() }

    fun screenshot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
