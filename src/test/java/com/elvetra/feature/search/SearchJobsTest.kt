/*
 * Robolectric tests that launch the app and drive the search tab end to end. They cover
 * autocomplete, regions, routing by result status, errors, history, barcode scans, the header
 * buttons, analogues and sale types, favourites and the waiting list, goods paging and refresh,
 * and questions. Every test begins with start(), which stores a new activity in a and waits for
 * the tab and search fragments; all helpers read a, so none works before start. waitFor wraps
 * AppDriver.waitUntil with tick so the main looper's clock moves 20 ms per poll. Searches go
 * search, then drugList, then back before the next query.
 */
package com.elvetra.feature.search

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.core.ui.AutoCompleteEditText
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.presentation.adapter.SearchDrugsAdapter
import com.elvetra.feature.search.impl.presentation.dialog.scan.ScannerBarcodeDialogFragment
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsViewModel
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/** The search tab, driven from the app's start against the API stand-in. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobsTest {

    /**
     * Set by start(); each call launches its own activity and replaces the previous one.
     */
    private lateinit var a: AppActivity

    private fun shown(name: String) = AppDriver.shown(a, name)
    private fun texts() = AppDriver.texts(a)
    /** Waits as AppDriver does, and lets the main looper's clock run too (the 250 ms debounce is a delayed message). */
    private fun waitFor(what: String, ms: Long = 20_000, done: () -> Boolean) =
        assertTrue("$what; texts: ${texts()}", AppDriver.waitUntil(ms, onEach = ::tick, done = done))
    /**
     * Runs the main looper tasks due within the next 20 ms of simulated time. Waits call it on
     * each poll, so delayed messages such as the debounce come due.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    /**
     * The condition is never true, so this waits the full ms while ticking. It lets delayed work
     * run before checking that something did not happen.
     */
    private fun pause(ms: Long) = AppDriver.waitUntil(ms, onEach = ::tick) { false }
    /**
     * Matches substrings, so a message inside a longer text also counts.
     */
    private fun sees(text: String) = waitFor("'$text' on screen") { texts().any { it.contains(text) } }
    /**
     * The cast to T is unchecked; a wrong type or a missing id fails only where the view is used.
     */
    private fun <T : View> v(id: Int): T = a.findViewById(id)
    private fun field() = v<AutoCompleteEditText>(R.id.etSearch)
    /**
     * One list of texts per laid-out child, so only rows currently attached to the RecyclerView
     * are seen; callers flatten it.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)) }

    private fun start(login: Boolean = false): AppActivity {
        a = AppDriver.launch().get()
        waitFor("tabs") { shown("TabsFragment") != null && shown("SearchFragment") != null }
        // Login comes after the tabs are up, because its use cases are taken from the running
        // app's component.
        if (login) logIn()
        return a
    }

    /** A new verified account, signed in through the app's own use cases. */
    private fun logIn() = runBlocking {
        val c = ElvetraAppComponent.get()
        val email = AppDriver.newEmail()
        assertTrue(c.provideSignUpUserUseCase().run(SignUpUserUseCase.Params("Анна", email, "secret-8", "secret-8", true)).isSuccess)
        // The verification code is read straight from ApiStandIn.SERVER, the last one it issued
        // for this email.
        c.provideSendVerificationCodeUseCase().run(SendVerificationCodeUseCase.Params(ApiStandIn.SERVER.lastCodeFor(email)))
        assertTrue(c.provideLoginUserUseCase().run(LoginUserUseCase.Params(email, "secret-8", true)).isSuccess)
    }

    private fun chooseRegion(name: String) {
        v<View>(R.id.tvRegion).performClick()
        waitFor("region dialog") { shown("SelectRegionDialog") != null }
        val list = shown("SelectRegionDialog")!!.requireView().findViewById<RecyclerView>(com.elvetra.presentation.R.id.regionRecyclerView)
        // Rows load after the dialog opens; the first() below fails if no laid-out row contains
        // the name.
        waitFor("region rows") { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it).contains(name) }.performClick()
        // Waits for both the new label and the dialog closing, so the next step does not tap
        // behind an open dialog.
        waitFor("region $name") { v<TextView>(R.id.tvRegion).text == name && shown("SelectRegionDialog") == null }
    }

    private fun search(text: String) {
        waitFor("search screen") { shown("SearchFragment") != null }
        field().setText(text)
        // The button is enabled only after the text is taken in, so it is awaited before the
        // click.
        waitFor("search enabled") { v<View>(R.id.btnSearch).isEnabled }
        v<View>(R.id.btnSearch).performClick()
    }

    private fun drugList(): RecyclerView {
        // The && order matters: the list is looked up only once the result fragment is shown;
        // before that, findViewById could give null.
        waitFor("drug results") { shown("SearchDrugsResultFragment") != null && v<RecyclerView>(R.id.drugsRecyclerView).childCount > 0 }
        return v(R.id.drugsRecyclerView)
    }

    private fun back() {
        // onBackPressed is deprecated, hence the suppression.
        @Suppress("DEPRECATION") a.onBackPressed()
        waitFor("back on search") { shown("SearchFragment") != null }
    }

    @Test
    fun autocompleteFromThreeCharacters() {
        start()
        field().setText("па")
        // With two characters, 600 ms of ticking, well past the 250 ms debounce, still gives no
        // suggestions, and search stays disabled.
        pause(600)
        assertEquals(0, field().adapter.count)
        assertTrue(!v<View>(R.id.btnSearch).isEnabled)
        field().setText("пар")
        // The third character brings suggestions and enables search together.
        waitFor("suggestions") { field().adapter.count > 0 && v<View>(R.id.btnSearch).isEnabled }
        assertEquals("Парацетамол", field().adapter.getItem(0))
    }

    @Test
    fun chooseAndClearRegion() {
        start()
        chooseRegion("г. Минск")
        v<View>(R.id.tvRegion).performClick()
        waitFor("region dialog") { shown("SelectRegionDialog") != null }
        val toolbar = shown("SelectRegionDialog")!!.requireView().findViewById<Toolbar>(com.elvetra.presentation.R.id.toolbar)
        // performIdentifierAction returns true only if the item was found and handled, so the
        // assert also checks that the delete action is present.
        assertTrue(toolbar.menu.performIdentifierAction(com.elvetra.presentation.R.id.delete_region_id, 0))
        // Waits only for the label to change; the next line checks the all-regions text that
        // replaces it.
        waitFor("region cleared") { v<TextView>(R.id.tvRegion).text != "г. Минск" }
        sees("Все регионы")
    }

    @Test
    fun searchRoutedByStatus() {
        start()
        // The expected statuses in the comments below hold with Минск chosen as the region.
        chooseRegion("г. Минск")
        search("парацетамол")
        // Statuses 1 to 3 all lead to the drug result list, checked by a row that contains the
        // drug's name.
        assertTrue(rows(drugList()).flatten().contains("Парацетамол"))
        back()
        search("нурофен") // status 2: found in other regions
        assertTrue(rows(drugList()).flatten().any { it.contains("Нурофен") })
        back()
        search("кларитин") // status 3: not on sale
        assertTrue(rows(drugList()).flatten().any { it.contains("Кларитин") })
        back()
        search("бинт") // status 4: unsystematic goods only
        waitFor("goods") { shown("NotDrugsResultFragment") != null }
        back()
        search("xyz") // status 5: nothing
        sees("Nothing was found")
        // Unlike the others, status 5 does not navigate: the error shows and the search fragment
        // stays.
        assertTrue(shown("SearchFragment") != null)
    }

    @Test
    fun failedSearchSaysSo() {
        start()
        ApiStandIn.SERVER.stop()
        // The finally restarts the server even when the wait fails, so later tests do not find the
        // API down.
        try { search("парацетамол"); sees("Something went wrong") } finally { ApiStandIn.SERVER.start() }
    }

    @Test
    fun historyPickDeleteClear() {
        start()
        // history rows are keyed by their date: the second search comes a second later
        for (q in listOf("парацетамол", "кларитин")) { search(q); drugList(); back(); Thread.sleep(1_100) }
        // both searches are written to the history table before the dialog reads it
        val db = RuntimeEnvironment.getApplication().getDatabasePath("pill.db").path
        // Each poll opens a new read-only connection, so each check sees what the app has written
        // by then.
        waitFor("history saved") {
            android.database.sqlite.SQLiteDatabase.openDatabase(db, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY)
                .use { android.database.DatabaseUtils.queryNumEntries(it, "search_drugs_history_table") >= 2 }
        }
        // Opens the history dialog with one ACTION_UP 2 px in from the field's right edge and 5 px
        // down; no ACTION_DOWN is sent first.
        fun openHistory(): View {
            val f = field()
            f.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, f.width - 2f, 5f, 0))
            waitFor("history") { shown("SearchHistoryDialog") != null }
            return shown("SearchHistoryDialog")!!.requireView()
        }
        // The history dialog's list reuses the regionRecyclerView id.
        var list = openHistory().findViewById<RecyclerView>(R.id.regionRecyclerView)
        waitFor("two rows") { rows(list).flatten().containsAll(listOf("парацетамол", "кларитин")) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "кларитин" in AppDriver.texts(it) }
            .findViewById<View>(R.id.ivDeleter).performClick()
        // Only парацетамол stays after the delete icon on the кларитин row is tapped.
        waitFor("one row") { rows(list).flatten() == listOf("парацетамол") }
        // Tapping the remaining row closes the dialog, fills the field with that query and enables
        // search.
        list.getChildAt(0).performClick()
        waitFor("picked") { shown("SearchHistoryDialog") == null && field().text.toString() == "парацетамол" && v<View>(R.id.btnSearch).isEnabled }
        val dialog = openHistory()
        // Reopening builds a new dialog view, so the list is found again; the deleted row must not
        // come back from the database.
        list = dialog.findViewById(R.id.regionRecyclerView)
        waitFor("deleted one stays deleted") { rows(list).flatten() == listOf("парацетамол") }
        // The clear-all action shares the delete_region_id menu id and asks for confirmation
        // first.
        dialog.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(com.elvetra.presentation.R.id.delete_region_id, 0)
        // Gives the confirmation dialog time to show before the latest dialog is read.
        pause(300)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // the cleared history is shown again, empty
        waitFor("history cleared") {
            // The dialog is read again on each poll; while it is absent the safe calls give null,
            // which is not 0, so the wait goes on.
            shown("SearchHistoryDialog")?.view?.findViewById<RecyclerView>(R.id.regionRecyclerView)?.adapter?.itemCount == 0
        }
    }

    @Test
    fun barcodeIsSearched() {
        start()
        // Camera permission is granted up front so the scanner dialog opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        v<View>(R.id.btnBarcode).performClick()
        waitFor("scanner") { shown("ScannerBarcodeDialogFragment") != null }
        val scanner = shown("ScannerBarcodeDialogFragment") as ScannerBarcodeDialogFragment
        // what the ML Kit analyzer does with a decoded barcode
        scanner.barCodeListener!!.barcodeDetected("Парацетамол")
        // Dismissing after the callback leaves the search started by the scanned text to show its
        // results.
        scanner.dismiss()
        assertTrue(rows(drugList()).flatten().contains("Парацетамол"))
    }

    @Test
    fun webTabsAccount() {
        start()
        v<View>(R.id.btnWeb).performClick()
        // Robolectric records the started activity instead of opening it, so its action and data
        // are read back.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://pharmacy-portal.example/", intent.dataString)
        val tabs = v<AHBottomNavigation>(com.elvetra.feature.tabs.impl.R.id.dashboardBottomMenu)
        v<View>(R.id.btnFavorite).performClick()
        // Tab 1 is the kit and tab 2 the pharmacies; setting currentItem to 0 returns to search
        // between the checks.
        waitFor("kit tab") { tabs.currentItem == 1 && shown("AidKitFragment") != null }
        tabs.currentItem = 0
        waitFor("search tab") { shown("SearchFragment") != null }
        v<View>(R.id.btnAllPharmacies).performClick()
        waitFor("pharmacies tab") { tabs.currentItem == 2 && shown("AllPharmaciesFragment") != null }
        tabs.currentItem = 0
        waitFor("search tab") { shown("SearchFragment") != null }
        v<View>(R.id.btnAccount).performClick()
        // With no signed-in user, the account button leads to login.
        waitFor("login") { shown("LoginFragment") != null }
    }

    @Test
    fun resultsAnaloguesSaleTypesAndPharmacies() {
        start()
        chooseRegion("г. Минск")
        search("парацетамол")
        val list = drugList()
        val checkbox = v<android.widget.CheckBox>(R.id.cbAnalog)
        // Clicks only when unchecked, so the box ends checked whatever state it started in;
        // analogues such as Панадол then join the list.
        if (!checkbox.isChecked) checkbox.performClick()
        waitFor("analogue") { rows(list).flatten().contains("Панадол") }
        back()
        search("офен") // Ибупрофен on sale here, Нурофен only in other regions, none off sale
        drugList()
        v<View>(R.id.tvnSale).performClick()
        waitFor("sale types") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Lets the sale-type rows lay out before they are read.
        pause(300)
        // Each row's first text is its label; only the types with results are listed, in this
        // order.
        assertEquals(listOf("On sale", "In other regions"), rows(types).map { it.first() })
        types.getChildAt(1).performClick()
        // The closed dialog's row view is still held, so the chosen label can be read from it and
        // compared with the filter text.
        waitFor("sale type chosen") { ShadowDialog.getLatestDialog()?.isShowing != true && v<TextView>(R.id.tvnSale).text.toString() == AppDriver.texts(types.getChildAt(1)).first() }
        back()
        search("парацетамол")
        // Tapping the drug's row opens the list of pharmacies for that drug.
        drugList().let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { "Парацетамол" in AppDriver.texts(it) } }.performClick()
        waitFor("drug pharmacies") { shown("DrugPharmaciesResultFragment") != null }
    }

    /**
     * Reads the adapter's items rather than the views, so flags such as isFavorite and isReserved
     * come from the model; first() fails if no drug item has that name.
     */
    private fun starred(list: RecyclerView, name: String): SearchDrugsViewModel =
        (list.adapter as SearchDrugsAdapter).currentList.filterIsInstance<SearchDrugsViewModel>().first { it.name == name }

    /**
     * Taps a row's star and holds the main looper until the kit holds the id (the use case saves on the IO threads).
     * A reservation broadcasts the account twice (the use case's read, then its save), each broadcast reloads the list
     * and the last reload to finish wins; held, every reload reads the saved kit.
     */
    private fun star(list: RecyclerView, name: String, kitPart: (UserAccountDataModel.Kit) -> Set<String>) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppDriver.texts(it) }.findViewById<View>(R.id.ivFavorites).performClick()
        // The kit holds drug ids as strings, so the id is turned into one for the membership
        // check.
        val id = "${starred(list, name).drugId}"
        val end = System.currentTimeMillis() + 20_000
        // Thread.sleep blocks the test thread without ticking, so the main looper runs nothing
        // until the kit holds the id or 20 s pass. A timeout ends the loop without failing; the
        // caller's next waitFor then fails.
        while (id !in kitPart(ElvetraAppComponent.get().provideLocalAccountDataSource().account.kit) && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun starLocalAndOnServer() {
        start()
        chooseRegion("г. Минск")
        search("парацетамол")
        var list = drugList()
        // As a guest, the star goes to the local kit's drugs set.
        star(list, "Парацетамол") { it.drugs }
        waitFor("local favourite") { starred(list, "Парацетамол").isFavorite }
        assertTrue("1" in ElvetraAppComponent.get().provideLocalAccountDataSource().account.kit.drugs)
        back()
        // After login, the star on Кларитин, which is not on sale, lands in waitDrugs, and the
        // server's copy is checked as well.
        logIn()
        search("кларитин")
        list = drugList()
        star(list, "Кларитин") { it.waitDrugs }
        waitFor("waiting list") { starred(list, "Кларитин").isReserved }
        val key = ElvetraAppComponent.get().provideLocalAccountDataSource().account.userKey
        // Reads the account from the remote source with the local user key; a result other than
        // Success makes the cast below fail.
        val server = runBlocking { ElvetraAppComponent.get().provideRemoteAccountDataSource().userAccount(key, true) }
        assertTrue("$server", (server as ResultWrapper.Success).data.kit.waitDrugs.contains("${starred(list, "Кларитин").drugId}"))
    }

    @Test
    fun waitingListAsksAGuestToSignIn() {
        start()
        search("кларитин")
        // A guest starring a drug that is not on sale is asked to sign in instead of the drug
        // being saved.
        drugList().let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { "Кларитин" in AppDriver.texts(it) } }
            .findViewById<View>(R.id.ivFavorites).performClick()
        sees("Sign in to add to the list")
    }

    @Test
    fun goodsWithPagesAndRefresh() {
        start()
        chooseRegion("г. Минск")
        search("бинт")
        // Waits for at least two children, so rows beyond the first have been laid out.
        waitFor("goods") { shown("NotDrugsResultFragment") != null && v<RecyclerView>(R.id.drugsRecyclerView).childCount > 1 }
        val list = v<RecyclerView>(R.id.drugsRecyclerView)
        val before = list.adapter!!.itemCount
        assertTrue(rows(list).flatten().any { it.startsWith("Бинт") })
        // Scrolling far past the end, then ticking 500 ms, must leave the item count unchanged: no
        // further page is added for this query.
        list.scrollBy(0, 10_000)
        pause(500)
        assertEquals(before, list.adapter!!.itemCount)
        val refresh = v<SwipeRefreshLayout>(R.id.refreshLayout)
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly, as a pull would call it. This depends on that field name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the reload, the count must equal the first load's, so a refresh replaces the items
        // rather than adding to them.
        waitFor("refreshed") { !refresh.isRefreshing && list.adapter!!.itemCount == before }
    }

    @Test
    fun questionsSearchAndAnswers() {
        start()
        v<View>(R.id.btnFaq).performClick()
        waitFor("questions") { shown("QuestionsFragment") != null && v<RecyclerView>(R.id.questionsList).childCount >= 2 }
        val list = v<RecyclerView>(R.id.questionsList)
        // Passing true submits the query at once instead of waiting for the keyboard action.
        v<SearchView>(R.id.questionsSearch).setQuery("Кларитин", true)
        // Exactly one question matches, and its row text contains the query.
        waitFor("one question") { list.adapter!!.itemCount == 1 && rows(list).flatten().any { "Кларитин" in it } }
        list.getChildAt(0).performClick()
        waitFor("answers") { shown("AnswerFragment") != null }
        // The answer screen shows both the drug name and the question's text.
        sees("Лоратадин")
        sees("А детям Лоратадин можно?")
    }

    @Test
    fun askAQuestion() {
        start()
        v<View>(R.id.btnFaq).performClick()
        waitFor("questions") { shown("QuestionsFragment") != null }
        // As a guest the add action leads to login. start(login = true) then launches a fresh
        // activity and signs in before the second try.
        v<Toolbar>(R.id.questionsToolbar).menu.performIdentifierAction(R.id.add, 0)
        waitFor("login first") { shown("LoginFragment") != null }
        start(login = true)
        v<View>(R.id.btnFaq).performClick()
        waitFor("questions") { shown("QuestionsFragment") != null }
        // Gives the questions screen 300 ms to settle before the add action is sent again.
        pause(300)
        v<Toolbar>(R.id.questionsToolbar).menu.performIdentifierAction(R.id.add, 0)
        waitFor("ask screen") { shown("MakeQuestionFragment") != null }
        val text = v<EditText>(R.id.makeQuestionText)
        // Eight characters, under the ten the use case needs, so the send is refused.
        text.setText("Короткий")
        v<View>(R.id.makeQuestionSend).performClick()
        sees("The question is too short")
        // A random 4-character suffix makes the question new on each run, so only the second send
        // in this test is a duplicate.
        val question = "Можно ли давать детям Нурофен ${UUID.randomUUID().toString().take(4)}?"
        text.setText(question)
        v<View>(R.id.makeQuestionSend).performClick()
        // A successful send returns to the questions list and shows the confirmation there.
        waitFor("sent and back") { shown("QuestionsFragment") != null && texts().any { "Your question has been sent" in it } }
        v<Toolbar>(R.id.questionsToolbar).menu.performIdentifierAction(R.id.add, 0)
        waitFor("ask screen") { shown("MakeQuestionFragment") != null }
        v<EditText>(R.id.makeQuestionText).setText(question)
        v<View>(R.id.makeQuestionSend).performClick()
        // Sending the same text again is refused as a repeat.
        sees("You have already asked this question")
    }
}
