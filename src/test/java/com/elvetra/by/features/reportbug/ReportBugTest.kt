/*
 * Drives a price error report through the app's screens. The test signs in, opens the first tab
 * and the drug pharmacies screen, opens one pharmacy's price sheet and from it the report screen,
 * then checks that the account's e-mail is filled in. It picks an error type and a price, sends
 * the report, and checks the last report recorded by ApiStandIn.SERVER field by field. Closing the
 * confirmation must bring back the drug's pharmacies and remove the report screen.
 */
package com.elvetra.by.features.reportbug

import android.view.View
import android.widget.TextView
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.R
import com.elvetra.feature.drug_pharmacies.JobScreens
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A price error reported from the drug pharmacies screen's price sheet. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class ReportBugTest {

    @Test
    fun reportAPriceErrorWithTheAccountsEmail() {
        val activity: AppActivity = AppDriver.startTabs()
        JobScreens.signIn(activity)
        AppDriver.openTab(activity, 0)
        val drug = JobScreens.drugPharmacies(activity)
        // The info icon being shown is taken as the sign that the results have loaded, so rows are
        // only searched after it appears.
        AppDriver.waitFor("drug info", activity) { drug.findViewById<View>(com.elvetra.feature.drug_pharmacies.impl.R.id.ivInfo).isShown }
        // The row is the parent of the TextView that holds the pharmacy's name, so the price view
        // is looked up inside that pharmacy's row and not in whichever row comes first.
        val row = AppDriver.views(drug, TextView::class.java).first { it.text == "Аптека №1 Центральная" }.parent as View
        row.findViewById<View>(com.elvetra.feature.drug_pharmacies.impl.R.id.tvPrice).performClick()
        AppDriver.dialog().findViewById<View>(com.elvetra.feature.drug_pharmacies.impl.R.id.tvSendError).performClick()
        AppDriver.waitFor("report screen", activity) { AppDriver.shown<ReportBugFragment>(activity) != null }
        val screen = AppDriver.shown<ReportBugFragment>(activity)!!.requireView()
        // The e-mail field fills in after the screen appears, so its text is polled instead of
        // being read once.
        AppDriver.waitFor("e-mail prefilled", activity) { screen.findViewById<TextView>(R.id.edtEmail).text.toString() == "test@example.com" }

        screen.findViewById<View>(R.id.tvErrorType).performClick()
        AppDriver.clickText(AppDriver.dialog().window!!.decorView, "The price differs")
        // The price is picked by its label inside priceContainer. The server records it as
        // price_error "2.1".
        AppDriver.clickText(screen.findViewById(R.id.priceContainer), "2.10 BYN")
        screen.findViewById<View>(R.id.btnSend).performClick()
        AppDriver.waitFor("confirmation", activity) { AppDriver.texts(AppDriver.dialog().window!!.decorView).contains("Thank you, the report has been sent") }
        val report = ApiStandIn.SERVER.errorReports().last()
        assertEquals("test@example.com", report["user_email"])
        // Report values arrive as strings. price_error holds the ticked price, and price_var holds
        // the drug's prices joined with ';'.
        assertEquals(listOf("101", "1", "2", "2.1", "1.95;2.1"), listOf("apt_id", "ls_num", "error_type", "price_error", "price_var").map { report[it] })
        // button1 is the dialog's positive button.
        AppDriver.dialog().findViewById<View>(android.R.id.button1).performClick()
        AppDriver.waitFor("back on the drug's pharmacies", activity) { AppDriver.shown<DrugPharmaciesResultFragment>(activity) != null }
        assertTrue(AppDriver.shown<ReportBugFragment>(activity) == null)
    }
}
