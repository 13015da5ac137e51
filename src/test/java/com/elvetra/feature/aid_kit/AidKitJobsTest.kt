/*
 * Runs the aid kit tab through the app's screens. One test uses a signed-in account whose kit
 * lists come from the server. The other seeds the local account's kit and drives the row actions:
 * remove, refresh, multi-select search, opening a drug, calling a pharmacy and opening its map.
 * page jumps the ViewPager2 to a position and waits for that page's list. rows and titles read
 * only the RecyclerView's attached children, so rows that are not laid out are not counted.
 */
package com.elvetra.feature.aid_kit

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.feature.aid_kit.impl.R
import com.elvetra.standin.ElvetraTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The aid kit tab. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AidKitJobsTest {

    /**
     * Position 0 holds the drug list, 1 the pharmacy list and 2 the pending list. Passing false
     * switches pages without a smooth scroll.
     */
    private fun page(a: AppActivity, position: Int, listId: Int): RecyclerView {
        a.findViewById<ViewPager2>(R.id.aidKitPager).setCurrentItem(position, false)
        // The list view is absent until its page has been created, hence the null-safe check
        // compared with true.
        AppDriver.waitFor("page $position", a, clock = true) { a.findViewById<View>(listId)?.isShown == true }
        return a.findViewById(listId)
    }

    /**
     * Uses children, not adapter positions, so the indexes here are indexes of laid-out rows.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun titles(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    private fun openKit(a: AppActivity) {
        AppDriver.openTab(a, 1) { AppDriver.settle(500) }
        AppDriver.waitFor("aid kit", a, clock = true) { AppDriver.shown(a, "AidKitFragment") != null }
    }

    @Test
    fun loggedInKitComesFromTheServer() {
        val a = AppDriver.startTabs()
        // The account's kit holds drugs 1 and 8, pharmacies 101 and 201, and list ids 9 and 4. The
        // waits below check what the screen shows for them.
        AppDriver.newAccount(true, drugs = setOf("1", "8"), pharms = setOf("101", "201"), list = setOf("9", "4"))
        openKit(a)
        val drugs = page(a, 0, R.id.itemMyDrugsList)
        AppDriver.waitFor("my drugs", a, clock = true) { titles(drugs, R.id.drugTitle).toSet() == setOf("Парацетамол", "Лоратадин") }
        val pharmacies = page(a, 1, R.id.itemMyPharmaciesList)
        AppDriver.waitFor("my pharmacies", a, clock = true) { rows(pharmacies).size == 2 }
        val waiting = page(a, 2, R.id.itemPendingDrugsList)
        AppDriver.waitFor("waiting list", a, clock = true) { titles(waiting, R.id.drugTitle) == listOf("Кларитин") }
    }

    @Test
    fun localKitRowsRemoveRefreshFindOpenAndCall() {
        val a = AppDriver.startTabs()
        val local = ElvetraAppComponent.get().provideLocalAccountDataSource()
        // copy keeps the rest of the local account and replaces only its kit: three drugs and one
        // pharmacy.
        local.account = local.account.copy(kit = UserAccountDataModel.Kit(drugs = setOf("1", "3", "8"), pharmacies = setOf("101")))
        openKit(a)
        val drugs = page(a, 0, R.id.itemMyDrugsList)
        AppDriver.waitFor("three drugs", a, clock = true) { rows(drugs).size == 3 }

        // remove a row, then refresh
        rows(drugs).first { it.findViewById<TextView>(R.id.drugTitle).text == "Ибупрофен" }.findViewById<View>(R.id.drugDelete).performClick()
        AppDriver.waitFor("row removed", a, clock = true) { titles(drugs, R.id.drugTitle).toSet() == setOf("Парацетамол", "Лоратадин") }
        // Removal is written to the local account, not only dropped from the list.
        assertEquals(setOf("1", "8"), local.account.kit.drugs)
        AppDriver.click(a, R.id.ivRefresh)
        // settle runs inside the condition, so each poll lets time pass. The refresh counts as
        // done once the progress container is hidden.
        AppDriver.waitFor("refreshed", a, clock = true) { AppDriver.settle(1_000); !a.findViewById<View>(R.id.aidKitProgressContainer).isShown }

        // select two drugs and find them together
        rows(drugs).forEach { it.findViewById<View>(R.id.drugSelect).performClick(); AppDriver.settle(300) }
        // The wait message lists each row's checked state, so a timeout shows which ticks did not
        // take.
        AppDriver.waitFor("find button ${rows(drugs).map { it.findViewById<CheckBox>(R.id.drugSelect).isChecked }}", a, clock = true) { a.findViewById<View>(R.id.itemMyDrugFind).isShown }
        AppDriver.click(a, R.id.itemMyDrugFind)
        AppDriver.waitFor("multi-drug search", a, clock = true) { AppDriver.fragments(a).any { it.javaClass.simpleName == "MultiDrugSearchFlowFragment" } }
        a.onBackPressed()
        AppDriver.waitFor("back on the kit", a, clock = true) { AppDriver.shown(a, "AidKitFragment") != null }

        // a drug opens its pharmacies
        rows(page(a, 0, R.id.itemMyDrugsList))[0].performClick()
        AppDriver.waitFor("drug pharmacies", a, clock = true) { AppDriver.fragments(a).any { it.javaClass.simpleName == "DrugPharmaciesFlowFragment" } }
        a.onBackPressed()
        AppDriver.waitFor("back on the kit", a, clock = true) { AppDriver.shown(a, "AidKitFragment") != null }

        // a pharmacy: call, then the map
        val pharmacies = page(a, 1, R.id.itemMyPharmaciesList)
        AppDriver.waitFor("pharmacy 101", a, clock = true) { rows(pharmacies).size == 1 }
        // CALL_PHONE is granted before the call button is pressed, so picking a phone leads to an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        rows(pharmacies)[0].findViewById<View>(R.id.pharmacyCall).performClick()
        // The latest dialog lists the pharmacy's phone numbers. Its first entry is picked below.
        val dialogList = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.elvetra.core.ui.R.id.recyclerView)
        AppDriver.waitFor("two phones", a, clock = true) { dialogList.childCount == 2 }
        dialogList.getChildAt(0).performClick()
        AppDriver.waitFor("call intent", a, clock = true) { AppDriver.nextIntent()?.let { it.action == Intent.ACTION_CALL && it.dataString == "tel:+375 17 200-10-01" } == true }
        rows(pharmacies)[0].performClick()
        // Any resumed fragment whose class name contains "Map" counts as the pharmacy map.
        AppDriver.waitFor("pharmacy map", a, clock = true) { AppDriver.fragments(a).any { it.javaClass.simpleName.contains("Map") && it.isResumed } }
    }
}
