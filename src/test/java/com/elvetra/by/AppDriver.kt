/*
 * Launches the app in Robolectric and drives it from tests. Waits run the main looper in short
 * real-time slices so background threads can finish; settle also advances the looper's clock. The
 * view helpers walk only visible views, and the fragment helpers walk nested fragment managers.
 * newAccount creates accounts through the app's own use cases, so tests can start logged in
 * without going through the screens. Every wait and lookup takes a timeout and fails with the
 * texts on screen.
 */
package com.elvetra.by

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import com.elvetra.standin.ApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * Starts the app the way Android does (ElvetraAppImpl from the manifest, then the launcher activity)
 * and drives it: waits for background work, finds fragments and views, reads the texts on screen.
 */
object AppDriver {
    /**
     * Used for both password arguments at sign-up and again at login.
     */
    const val PASSWORD = "secret-1"

    /**
     * setup takes the activity through create, start and resume, so the launcher flow begins right
     * away.
     */
    fun launch(): ActivityController<AppActivity> = Robolectric.buildActivity(AppActivity::class.java).setup()

    /** Starts the app and waits for the tabs. */
    fun startTabs(): AppActivity = launch().get().also { a -> waitFor("tabs", a) { shown<TabsFragment>(a) != null } }

    /** Taps the bottom menu's tab at [position], then lets the app run ([pause]). */
    fun openTab(a: AppActivity, position: Int, pause: () -> Unit = { waitUntil(2_000) { false } }) {
        // Setting currentItem selects the tab through the menu's own listener, as a tap would.
        a.findViewById<AHBottomNavigation>(com.elvetra.feature.tabs.impl.R.id.dashboardBottomMenu).currentItem = position
        // The default pause never ends early: its condition is always false, so it runs the looper
        // for the full 2 s.
        pause()
    }

    /** Runs the main looper until [done] holds (network and database work run on real threads). */
    fun waitUntil(timeoutMs: Long = 20_000, onEach: () -> Unit = {}, done: () -> Boolean): Boolean {
        // Uses the real wall clock, because the work being waited for runs on real threads.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Runs tasks that are already due without moving the looper's clock.
            shadowOf(Looper.getMainLooper()).idle()
            onEach()
            // Checked after each pass, so a condition that is already true costs one pass.
            if (done()) return true
            // The sleep gives background threads time to run; a 20 s timeout allows at most about
            // 1000 passes.
            Thread.sleep(20)
        }
        // Returns false instead of failing, so the caller decides whether a timeout is an error.
        return false
    }

    /** Like waitUntil, but the main looper's clock moves on too (delays, snackbar queues). */
    fun settle(ms: Long = 20_000, done: () -> Boolean = { false }) =
        waitUntil(ms, onEach = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }, done = done)

    /** Waits until [done] holds (with [clock], as settle does), or fails with [what] and the texts on screen. */
    fun waitFor(what: String, a: AppActivity, ms: Long = 20_000, clock: Boolean = false, done: () -> Boolean) =
        assertTrue("$what; texts: ${texts(a)}", if (clock) settle(ms, done) else waitUntil(ms, done = done))

    /** Waits until a text on screen contains [text]. */
    fun awaitText(a: AppActivity, text: String, clock: Boolean = false) =
        waitFor("'$text' on screen", a, clock = clock) { texts(a).any { it.contains(text) } }

    /** All the fragments, the nested ones too. */
    fun fragments(a: AppActivity): List<Fragment> = fragments(a.supportFragmentManager)

    /**
     * Depth-first, with each fragment listed before its children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The first resumed fragment with a view of type [T] (that passes [which]). */
    inline fun <reified T : Fragment> shown(a: AppActivity, which: (T) -> Boolean = { true }): T? =
        fragments(a).filterIsInstance<T>().firstOrNull { which(it) && it.isResumed && it.view != null }

    /** The resumed fragment with a view whose class is named [name]. */
    fun shown(a: AppActivity, name: String) = shown<Fragment>(a) { it.javaClass.simpleName == name }

    /**
     * A view that is not VISIBLE hides its whole subtree. A matching ViewGroup is listed before
     * its children, giving tree order.
     */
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

    /**
     * Dialogs have their own windows, so their texts are not included here; dialog() reaches them.
     */
    fun texts(a: AppActivity) = texts(a.window.decorView)

    /** Waits until [text] is on screen and clicks the nearest clickable view around it. */
    fun clickText(root: View, text: String) {
        var found: TextView? = null
        assertTrue("no '$text' in ${texts(root)}", waitUntil {
            // Matches the whole text exactly, unlike awaitText, which matches any part.
            found = views(root, TextView::class.java).firstOrNull { it.text.toString() == text }
            found != null
        })
        var v: View = found!!
        // Climbs parents until one is clickable; if none is, the topmost View is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /**
     * performClick returns true only when a click listener ran, so a view with no listener fails
     * the assertion.
     */
    fun click(a: AppActivity, id: Int) = assertTrue("click $id", a.findViewById<View>(id).performClick())

    /**
     * Sets the text directly, without key events.
     */
    fun setText(a: AppActivity, id: Int, text: String) { a.findViewById<TextView>(id).text = text }

    /**
     * The most recently created dialog, which may already be dismissed.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Each call removes the next started intent from the queue and returns null once the queue is
     * empty.
     */
    fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The first 8 characters of a random UUID make each e-mail differ across calls and tests.
     */
    fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * Registers a new account through the app's own use cases; when [verify], also enters the e-mail code,
     * signs in and saves the kit, so the app is logged in. Returns the e-mail.
     */
    fun newAccount(verify: Boolean, drugs: Set<String> = emptySet(), pharms: Set<String> = emptySet(), list: Set<String> = emptySet()) =
        newEmail().also { email ->
            val c = ElvetraAppComponent.get()
            // runBlocking runs the suspend use cases on the test thread, so the account exists
            // before newAccount returns.
            runBlocking {
                assertTrue(c.provideSignUpUserUseCase().run(SignUpUserUseCase.Params("Иван", email, PASSWORD, PASSWORD, true)).isSuccess)
                if (verify) {
                    // Reads the code ApiStandIn.SERVER last recorded for this e-mail; the result
                    // of this step is not asserted.
                    c.provideSendVerificationCodeUseCase().run(SendVerificationCodeUseCase.Params(ApiStandIn.SERVER.lastCodeFor(email)))
                    assertTrue(c.provideLoginUserUseCase().run(LoginUserUseCase.Params(email, PASSWORD, true)).isSuccess)
                    // Stores the given drugs, pharms and list sets with the account.
                    assertTrue(c.provideSaveUserAccountUseCase().run(SaveUserAccountUseCase.Params("Иван", null, true, drugs, pharms, list)).isSuccess)
                }
            }
        }

    /**
     * The view must already be laid out: createBitmap throws for a width or height of 0.
     */
    fun screenshot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The screenshot.dir system property wins; otherwise target/screenshots under the working
        // directory is used, created if needed.
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        // A later call with the same name overwrites the file; PNG is lossless, so the quality of
        // 100 has no effect.
        return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
