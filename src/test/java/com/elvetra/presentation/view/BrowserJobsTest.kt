package com.elvetra.presentation.view

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.standin.ElvetraTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The in-app browser, for a drug's instruction and for "forgot password". */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BrowserJobsTest {

    private fun browser(a: AppActivity): BrowserFragment {
        AppDriver.waitFor("browser", a, clock = true) { AppDriver.shown(a, "BrowserFragment") != null }
        return AppDriver.shown(a, "BrowserFragment") as BrowserFragment
    }

    private fun BrowserFragment.url() = shadowOf(requireView().findViewById<WebView>(com.elvetra.presentation.R.id.webview)).lastLoadedUrl
    private fun BrowserFragment.title() = requireView().findViewById<Toolbar>(com.elvetra.presentation.R.id.toolbar).title.toString()

    @Test
    fun instructionOpensThroughTheDocsViewer() {
        val a = AppDriver.startTabs()
        val local = ElvetraAppComponent.get().provideLocalAccountDataSource()
        local.account = local.account.copy(kit = UserAccountDataModel.Kit(drugs = setOf("1")))
        AppDriver.openTab(a, 1) { AppDriver.settle(500) }
        val list = com.elvetra.feature.aid_kit.impl.R.id.itemMyDrugsList
        AppDriver.waitFor("kit drug", a, clock = true) { a.findViewById<androidx.recyclerview.widget.RecyclerView>(list)?.childCount == 1 }
        a.findViewById<androidx.recyclerview.widget.RecyclerView>(list).getChildAt(0).performClick()
        val pdf = com.elvetra.feature.drug_pharmacies.impl.R.id.ivPdf
        AppDriver.waitFor("instruction button", a, clock = true) { a.findViewById<android.view.View>(pdf)?.isShown == true }
        AppDriver.click(a, pdf)
        val b = browser(a)
        assertEquals(a.getString(com.elvetra.feature.drug_pharmacies.impl.R.string.instructions_title), b.title())
        assertEquals("https://docs.google.com/gview?embedded=true&url=" +
            android.net.Uri.encode("https://pharmacy-portal.example/instructions/paracetamol.pdf"), b.url())
    }

    @Test
    fun forgotPasswordOpensTheRestorePage() {
        val a = AppDriver.startTabs()
        AppDriver.openTab(a, 3) { AppDriver.settle(500) }
        AppDriver.click(a, com.elvetra.feature.more.impl.R.id.moreLogin)
        AppDriver.waitFor("login", a, clock = true) { AppDriver.shown(a, "LoginFragment") != null }
        AppDriver.click(a, com.telvilor.feature.account.impl.R.id.tvLoginForgetPassword)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        val b = browser(a)
        assertEquals(a.getString(com.telvilor.feature.account.impl.R.string.login_forgot_password_title), b.title())
        assertEquals("https://pharmacy.example", b.url())
    }
}
