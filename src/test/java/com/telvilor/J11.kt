package com.telvilor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import com.elvetra.standin.ApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Drives the running app for the aid kit, More, account and browser tests. */
object J11 {
    const val PASSWORD = "secret-1"

    fun start(): AppActivity = AppDriver.launch().get().also { a ->
        waitFor("tabs", a) { frags(a).any { it is TabsFragment && it.isResumed } }
    }

    fun tab(a: AppActivity, position: Int) {
        a.findViewById<AHBottomNavigation>(com.elvetra.feature.tabs.impl.R.id.dashboardBottomMenu).currentItem = position
        settle(500)
    }

    fun frags(a: AppActivity): List<Fragment> = all(a.supportFragmentManager)
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The resumed fragment whose class name ends with [name]. */
    fun shown(a: AppActivity, name: String) = frags(a).firstOrNull { it.javaClass.simpleName == name && it.isResumed && it.view != null }

    fun texts(a: AppActivity) = AppDriver.texts(a.window.decorView)

    /** Like AppDriver.waitUntil, but the main looper's clock moves on too (delays, snackbar queues). */
    fun settle(ms: Long = 20_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun waitFor(what: String, a: AppActivity, ms: Long = 20_000, done: () -> Boolean) =
        assertTrue("$what; texts: ${texts(a)}", settle(ms, done))

    fun sees(a: AppActivity, text: String) = waitFor("'$text' on screen", a) { texts(a).any { it.contains(text) } }

    fun <T : View> v(a: AppActivity, id: Int): T = a.findViewById(id)
    fun click(a: AppActivity, id: Int) = assertTrue("click $id", v<View>(a, id).performClick())
    fun type(a: AppActivity, id: Int, text: String) { v<TextView>(a, id).text = text }

    fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun email() = "j11-${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * Registers a new account through the app's own use cases; when [verify], also enters the e-mail code,
     * signs in and saves the kit, so the app is logged in. Returns the e-mail.
     */
    fun account(verify: Boolean, drugs: Set<String> = emptySet(), pharms: Set<String> = emptySet(), list: Set<String> = emptySet()) =
        email().also { email ->
            val c = ElvetraAppComponent.get()
            runBlocking {
                assertTrue(c.provideSignUpUserUseCase().run(SignUpUserUseCase.Params("Иван", email, PASSWORD, PASSWORD, true)).isSuccess)
                if (verify) {
                    c.provideSendVerificationCodeUseCase().run(SendVerificationCodeUseCase.Params(ApiStandIn.SERVER.lastCodeFor(email)))
                    assertTrue(c.provideLoginUserUseCase().run(LoginUserUseCase.Params(email, PASSWORD, true)).isSuccess)
                    assertTrue(c.provideSaveUserAccountUseCase().run(SaveUserAccountUseCase.Params("Иван", null, true, drugs, pharms, list)).isSuccess)
                }
            }
        }
}
