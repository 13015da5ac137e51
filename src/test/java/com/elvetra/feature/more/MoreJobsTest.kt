package com.elvetra.feature.more

import android.content.Context
import android.content.Intent
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.feature.more.impl.R
import com.elvetra.standin.ElvetraTestRunner
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telvilor.J11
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

/** C1–C7: the More tab. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MoreJobsTest {

    private fun more(): AppActivity = J11.start().also { a ->
        J11.tab(a, 3)
        J11.waitFor("more", a) { J11.shown(a, "MoreStartFragment") != null }
    }

    /** Clicks [id] and returns the intent that went out (a chooser is unwrapped). */
    private fun sent(a: AppActivity, id: Int): Intent {
        J11.click(a, id)
        val intent = J11.nextIntent()!!
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT)!! else intent
    }

    @Test
    fun accountHeaderShowsTheSignedInUserAndOpensTheAccount() {
        val a = J11.start()
        val email = J11.account(true)
        J11.tab(a, 3)
        J11.sees(a, email)
        J11.sees(a, "Иван")
        J11.click(a, R.id.moreAccount)
        J11.waitFor("account screen", a) { J11.shown(a, "UserAccountFragment") != null }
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
        assertEquals("mailto:", mail.dataString)
        assertEquals("info@pharmacy-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("6.8.3", J11.v<android.widget.TextView>(a, R.id.moreVersionValue).text.toString())
    }

    @Test
    fun languageChoiceIsSavedAndTheAppRestartsInIt() {
        val a = more()
        J11.click(a, R.id.moreChangeLanguage)
        J11.waitFor("language dialog", a) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.moreLanguageDialogRussian).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SP_LANGUAGE_NAME", Context.MODE_PRIVATE)
        assertEquals("ru", prefs.getString("SELECTED_LANGUAGE", null))
        J11.waitFor("restart", a) { J11.nextIntent()?.component?.className == ProcessPhoenix::class.java.name }
        val again = AppDriver.launch().get()
        assertTrue("Russian tabs", AppDriver.waitUntil { "Ещё" in AppDriver.texts(again.window.decorView) })
    }
}
