package com.elvetra.by

import android.database.sqlite.SQLiteDatabase
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A1 + A2: the start. Also the README's start command: it prints the texts on screen and writes a screenshot.
 */
@RunWith(ElvetraTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun freshInstallSyncsAndShowsTheTabs() {
        val activity = AppDriver.launch().get()
        val states = linkedSetOf<String>()
        val shown = AppDriver.waitUntil(onEach = { states += AppDriver.texts(activity.window.decorView) }) {
            activity.supportFragmentManager.fragments.any { flow ->
                flow.childFragmentManager.fragments.any { it is TabsFragment && it.isResumed }
            }
        }
        val root = activity.window.decorView
        println("Texts seen during the sync: $states")
        println("Texts on screen: ${AppDriver.texts(root)}")
        println("Screenshot: ${AppDriver.screenshot(root, "start")}")
        assertTrue("the tabs were not shown; texts: ${AppDriver.texts(root)}", shown)

        val db = SQLiteDatabase.openDatabase(
            RuntimeEnvironment.getApplication().getDatabasePath("pill.db").path, null, SQLiteDatabase.OPEN_READONLY
        )
        db.rawQuery("SELECT (SELECT COUNT(*) FROM region_table), (SELECT COUNT(*) FROM pharmacy_table)", null).use {
            it.moveToFirst()
            assertTrue("regions ${it.getInt(0)}, pharmacies ${it.getInt(1)}", it.getInt(0) > 0 && it.getInt(1) > 0)
        }
    }
}
