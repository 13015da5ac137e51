/*
 * Tests ReportBugViewModel with hand-written collaborators. The repository records each
 * saveErrorInfo call's arguments into sent. The account repository always fails, so no e-mail
 * comes from an account. Strings resolve to "#" plus their id, so messages can be compared by
 * resource id. Any other interface method throws through unused. News is collected in emission
 * order from construction onward, so early messages are kept. send starts a report, waits until
 * the repository has recorded a call, and removes that record so a test can send again.
 */
package com.elvetra.by.features.reportbug

import com.elvetra.by.AppDriver
import com.elvetra.common.api.domain.Price
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.ui.R
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The error report's fields: a type must be chosen, a price ticked when prices differ; price_error and price_var. */
@RunWith(ElvetraTestRunner::class)
class ReportBugViewModelTest {

    /**
     * Each entry is one saveErrorInfo call: e-mail, pharmacy id, drug id, drug name, error type,
     * price error, price variants.
     */
    private val sent = mutableListOf<List<Any>>()
    private val repository = object : ReportBugRepository {
        override suspend fun saveErrorInfo(
            email: String, pharmacyId: Int, drugId: Int, drugName: String, errorType: Int, priceError: String, priceVar: String
        ): ResultWrapper<Failure, Unit> {
            sent += listOf(email, pharmacyId, drugId, drugName, errorType, priceError, priceVar)
            return ResultWrapper.Success(Unit)
        }
    }
    private val noAccount = object : UserAccountRepository by unused() {
        override suspend fun userAccount(isLocal: Boolean): ResultWrapper<Failure, UserAccount> =
            ResultWrapper.Error(Failure.CacheFailure.NoCache)
    }
    private val strings = object : ResourceProvider by unused() {
        override fun getString(res: Int) = "#$res"
    }
    private val errors = object : ServerErrorHandler {
        override fun handleExceptions(error: Failure) = "failed"
    }
    private val vm = ReportBugViewModel(repository, noAccount, strings, errors)
    private val news = mutableListOf<News>().also { list -> vm.news.observeForever { list += it } }
    /**
     * 1.95 appears twice. The price choices keep only distinct values (1.95, 2.1), while price_var
     * keeps all three in list order.
     */
    private val prices = listOf(Price(1.95f, 40f, 0), Price(2.1f, 10f, 0), Price(1.95f, 5f, 0))
    private val params = ServerErrorInfParams(101, "Аптека №1", 1, "Парацетамол", prices)

    /**
     * The SortModel's first and last arguments are both the code. The code sent as errorType
     * equals it.
     */
    private fun type(code: Int, p: ServerErrorInfParams = params) = vm.onErrorTypeSelected(SortBottomSheetModel.SortModel(code, "", false, code), p)

    private fun send(p: ServerErrorInfParams = params): List<Any> {
        vm.onReportBugClick("user@example.com", p)
        // The save completes after onReportBugClick returns, so the call polls until a record
        // arrives.
        AppDriver.waitUntil { sent.isNotEmpty() }
        return sent.removeAt(0)
    }

    @Test
    fun aTypeAndATickedPriceAreNeeded() {
        // This is sent before any type is chosen, so it only adds the select-error-type message.
        vm.onReportBugClick("user@example.com", params)
        type(2)
        assertEquals(PriceState(true, listOf(1.95f, 2.1f)), vm.priceState.value)
        // Type 2 with two distinct prices and none ticked adds the select-price message instead of
        // sending.
        vm.onReportBugClick("user@example.com", params)
        assertEquals(listOf("#${R.string.report_bug_select_error_type}", "#${R.string.report_bug_select_price}"),
            news.map { (it as News.ShowError).msg })
        vm.onCheckedChangePrice(true, 2.1f)
        // Ticking 2.1 makes priceError "2.1", and priceVar still lists all three prices.
        assertEquals(listOf("user@example.com", 101, 1, "Парацетамол", 2, "2.1", "1.95;2.1;1.95"), send())
        assertTrue(AppDriver.waitUntil { news.last() == News.ShowAlertErrorWithExit("#${R.string.report_bug_info_saved}") })
    }

    @Test
    fun notAvailableSendsNoPriceAndOnePriceNeedsNoTick() {
        type(1)
        // Type 1 hides the price choices. The report then goes out with an empty priceError and
        // the full priceVar.
        assertEquals(false, vm.priceState.value!!.isVisible)
        assertEquals(listOf(1, "", "1.95;2.1;1.95"), send().takeLast(3))
        // Both prices are 3.5, so there is a single distinct value. Type 2 then sends "3.5"
        // without any tick.
        val onePrice = params.copy(priceList = listOf(Price(3.5f, 1f, 0), Price(3.5f, 2f, 0)))
        type(2, onePrice)
        assertEquals(listOf(2, "3.5", "3.5;3.5"), send(onePrice).takeLast(3))
    }

    /**
     * Builds a dynamic proxy of interface T whose every method throws with the method's name. Used
     * through `by` delegation, it lets the fakes override only what the view model calls.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T
}
