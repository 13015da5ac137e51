package com.elvetra.feature.aid_kit

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvetra.by.AppActivity
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.feature.aid_kit.impl.R
import com.elvetra.standin.ElvetraTestRunner
import com.telvilor.J11
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** K1–K5: the aid kit tab. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AidKitJobsTest {

    private fun page(a: AppActivity, position: Int, listId: Int): RecyclerView {
        J11.v<ViewPager2>(a, R.id.aidKitPager).setCurrentItem(position, false)
        J11.waitFor("page $position", a) { a.findViewById<View>(listId)?.isShown == true }
        return a.findViewById(listId)
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun titles(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    private fun openKit(a: AppActivity) {
        J11.tab(a, 1)
        J11.waitFor("aid kit", a) { J11.shown(a, "AidKitFragment") != null }
    }

    @Test
    fun loggedInKitComesFromTheServer() {
        val a = J11.start()
        J11.account(true, drugs = setOf("1", "8"), pharms = setOf("101", "201"), list = setOf("9", "4"))
        openKit(a)
        val drugs = page(a, 0, R.id.itemMyDrugsList)
        J11.waitFor("my drugs", a) { titles(drugs, R.id.drugTitle).toSet() == setOf("Парацетамол", "Лоратадин") }
        val pharmacies = page(a, 1, R.id.itemMyPharmaciesList)
        J11.waitFor("my pharmacies", a) { rows(pharmacies).size == 2 }
        val waiting = page(a, 2, R.id.itemPendingDrugsList)
        J11.waitFor("waiting list", a) { titles(waiting, R.id.drugTitle) == listOf("Кларитин") }
    }

    @Test
    fun localKitRowsRemoveRefreshFindOpenAndCall() {
        val a = J11.start()
        val local = ElvetraAppComponent.get().provideLocalAccountDataSource()
        local.account = local.account.copy(kit = UserAccountDataModel.Kit(drugs = setOf("1", "3", "8"), pharmacies = setOf("101")))
        openKit(a)
        val drugs = page(a, 0, R.id.itemMyDrugsList)
        J11.waitFor("three drugs", a) { rows(drugs).size == 3 }

        // K2 remove a row, then refresh
        rows(drugs).first { it.findViewById<TextView>(R.id.drugTitle).text == "Ибупрофен" }.findViewById<View>(R.id.drugDelete).performClick()
        J11.waitFor("row removed", a) { titles(drugs, R.id.drugTitle).toSet() == setOf("Парацетамол", "Лоратадин") }
        assertEquals(setOf("1", "8"), local.account.kit.drugs)
        J11.click(a, R.id.ivRefresh)
        J11.waitFor("refreshed", a) { J11.settle(1_000); !a.findViewById<View>(R.id.aidKitProgressContainer).isShown }

        // K3 select two drugs and find them together
        rows(drugs).forEach { it.findViewById<View>(R.id.drugSelect).performClick(); J11.settle(300) }
        J11.waitFor("find button ${rows(drugs).map { it.findViewById<CheckBox>(R.id.drugSelect).isChecked }}", a) { a.findViewById<View>(R.id.itemMyDrugFind).isShown }
        J11.click(a, R.id.itemMyDrugFind)
        J11.waitFor("multi-drug search", a) { J11.frags(a).any { it.javaClass.simpleName == "MultiDrugSearchFlowFragment" } }
        a.onBackPressed()
        J11.waitFor("back on the kit", a) { J11.shown(a, "AidKitFragment") != null }

        // K4 a drug opens its pharmacies
        rows(page(a, 0, R.id.itemMyDrugsList))[0].performClick()
        J11.waitFor("drug pharmacies", a) { J11.frags(a).any { it.javaClass.simpleName == "DrugPharmaciesFlowFragment" } }
        a.onBackPressed()
        J11.waitFor("back on the kit", a) { J11.shown(a, "AidKitFragment") != null }

        // K5 a pharmacy: call, then the map
        val pharmacies = page(a, 1, R.id.itemMyPharmaciesList)
        J11.waitFor("pharmacy 101", a) { rows(pharmacies).size == 1 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        rows(pharmacies)[0].findViewById<View>(R.id.pharmacyCall).performClick()
        val dialogList = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.elvetra.core.ui.R.id.recyclerView)
        J11.waitFor("two phones", a) { dialogList.childCount == 2 }
        dialogList.getChildAt(0).performClick()
        J11.waitFor("call intent", a) { J11.nextIntent()?.let { it.action == Intent.ACTION_CALL && it.dataString == "tel:+375 17 200-10-01" } == true }
        rows(pharmacies)[0].performClick()
        J11.waitFor("pharmacy map", a) { J11.frags(a).any { it.javaClass.simpleName.contains("Map") && it.isResumed } }
    }
}
