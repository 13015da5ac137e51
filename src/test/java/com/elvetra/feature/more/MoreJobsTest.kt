/*
 * Robolectric tests that drive the app's More tab from the tab host. They cover the account
 * header, the outgoing rate, link, privacy, share and support intents, the version label, and the
 * language dialog that saves a choice and restarts the process. Most tests go through more(),
 * which opens tab index 3 and waits for the More fragment before any click. The sent helper clicks
 * a view and reads the next started intent, unwrapping a chooser, so the assertions always see the
 * target intent.
 */
package com.elvetra.feature.more

import android.content.Context
import android.content.Intent
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.feature.more.impl.R
import com.elvetra.standin.ElvetraTestRunner
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/** The More tab. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MoreJobsTest {

    /**
     * Waits with the clock running until MoreStartFragment is shown, so every later click finds
     * the More views laid out.
     */
    private fun more(): AppActivity = AppDriver.startTabs().also { a ->
        AppDriver.openTab(a, 3) { AppDriver.settle(500) }
        AppDriver.waitFor("more", a, clock = true) { AppDriver.shown(a, "MoreStartFragment") != null }
    }

    /** Clicks [id] and returns the intent that went out (a chooser is unwrapped). */
    private fun sent(a: AppActivity, id: Int): Intent {
        AppDriver.click(a, id)
        // The !! makes a click that starts nothing fail here, not at a later assertion about the
        // intent.
        val intent = AppDriver.nextIntent()!!
        // Share and mail go out wrapped in a chooser, so the wrapped intent is taken from
        // EXTRA_INTENT. For example, a chooser around ACTION_SEND returns that ACTION_SEND intent,
        // whose extras the test then reads.
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT)!! else intent
    }

    @Test
    fun accountHeaderShowsTheSignedInUserAndOpensTheAccount() {
        val a = AppDriver.startTabs()
        // The account is made before the More tab opens, so the header is first drawn with that
        // user's email and name.
        val email = AppDriver.newAccount(true)
        AppDriver.openTab(a, 3) { AppDriver.settle(500) }
        AppDriver.awaitText(a, email, clock = true)
        AppDriver.awaitText(a, "Иван", clock = true)
        AppDriver.click(a, R.id.moreAccount)
        AppDriver.waitFor("account screen", a, clock = true) { AppDriver.shown(a, "UserAccountFragment") != null }
    }

    @Test
    fun linksShareRateAndSupportSendTheirIntents() {
        val a = more()
        assertEquals("appmarket://details?id=com.elvetra.by", sent(a, R.id.moreEstimateApp).dataString)
        assertEquals("https://pharmacy-portal.example", sent(a, R.id.moreOpenLink).dataString)
        assertEquals("https://pharmacy-portal.example/info/privacy-policy/", sent(a, R.id.morePrivacyPolicy).dataString)
        val share = sent(a, R.id.moreShare)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://appgallery8.huawei.com/#/app/YOUR_APP_ID", share.getStringExtra(Intent.EXTRA_TEXT))
        val mail = sent(a, R.id.moreSupport)
        // The support mail is a bare mailto: with the recipient carried in EXTRA_EMAIL; single()
        // fails if more than one address is set.
        assertEquals("mailto:", mail.dataString)
        assertEquals("info@pharmacy-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("6.8.3", a.findViewById<android.widget.TextView>(R.id.moreVersionValue).text.toString())
    }

    @Test
    fun languageChoiceIsSavedAndTheAppRestartsInIt() {
        val a = more()
        AppDriver.click(a, R.id.moreChangeLanguage)
        AppDriver.waitFor("language dialog", a, clock = true) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.moreLanguageDialogRussian).performClick()
        // Advances the main looper 500 ms so the click's work, including the preference write,
        // runs before the preferences are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SP_LANGUAGE_NAME", Context.MODE_PRIVATE)
        assertEquals("ru", prefs.getString("SELECTED_LANGUAGE", null))
        // Under Robolectric the restart is only a recorded intent aimed at ProcessPhoenix, so the
        // test then launches a fresh activity itself.
        AppDriver.waitFor("restart", a, clock = true) { AppDriver.nextIntent()?.component?.className == ProcessPhoenix::class.java.name }
        val again = AppDriver.launch().get()
        // The Russian tab label on the new activity shows that the saved language is applied at
        // the next start.
        assertTrue("Russian tabs", AppDriver.waitUntil { "Ещё" in AppDriver.texts(again.window.decorView) })
    }
}
