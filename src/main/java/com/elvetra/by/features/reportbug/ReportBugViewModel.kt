/*
 * Collects a bug report on a drug's price or availability at a pharmacy and sends it through
 * ReportBugRepository. The init block loads the account email and shows the title of the starting
 * error type. The UI then goes through these calls in order: onErrorTypeClicked builds the choice
 * sheet, onErrorTypeSelected applies the pick, onCheckedChangePrice ticks prices, and
 * onReportBugClick checks and saves. The chosen type and the ticked prices stay in private mutable
 * fields between these calls. Messages go out as News events, and isLoading is on while the save
 * runs.
 */
package com.elvetra.by.features.reportbug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvetra.common.api.domain.Price
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.ui.R
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.presentation.mvi.LiveEvent
import com.elvetra.tools.handleResults
import com.elvetra.tools.handleSuccessResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportBugViewModel(
    private val reportBugRepository: ReportBugRepository,
    private val userAccountRepository: UserAccountRepository,
    private val resourceProvider: ResourceProvider,
    private val serverErrorHandler: ServerErrorHandler
) : ViewModel() {
    /**
     * Starts as Unknown, and onReportBugClick rejects Unknown, so a report can only be sent after
     * onErrorTypeSelected sets a known type.
     */
    private var errorType = ErrorType.Unknown
    /**
     * Prices the user ticked, in tick order; emptied whenever the error type or the offered price
     * list changes.
     */
    private var priceError: MutableList<Float> = mutableListOf()

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    /**
     * Pairs a visibility flag with the distinct prices to show as checkboxes; it starts hidden
     * with no prices.
     */
    private val _priceState: MutableLiveData<PriceState> = MutableLiveData(PriceState(false, listOf()))
    val priceState: LiveData<PriceState> = _priceState

    private val _errorTypeMessage = MutableLiveData<String>()
    val errorTypeMessage: LiveData<String> = _errorTypeMessage

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _news = LiveEvent<News>()
    val news: LiveData<News> = _news

    init {
        viewModelScope.launch {
            // Only a success writes the email; on failure email keeps no value.
            userAccountRepository.userAccount(true).handleSuccessResult {
                _email.value = it.email
            }
        }
        // Runs at once, without waiting for the coroutine, so the label shows Unknown's title
        // before any choice is made.
        _errorTypeMessage.value = resourceProvider.getString(errorType.title)
    }

    fun onReportBugClick(email: String, params: ServerErrorInfParams) {
        // Counts distinct price values; for example, 3.5, 3.5 and 4.0 give 2.
        val countPrice = params.priceList.map { it.price }.toSet().size
        when {
            errorType == ErrorType.Unknown -> {
                _news.setValue(News.ShowError(resourceProvider.getString(R.string.report_bug_select_error_type)))
            }
            // A price error with several distinct prices needs at least one ticked; the prices
            // are shown only for that type.
            errorType == ErrorType.Price && countPrice > 1 && priceError.isEmpty() -> {
                _news.setValue(News.ShowError(resourceProvider.getString(R.string.report_bug_select_price)))
            }
            else -> {
                // Both strings are built from the current state before the coroutine starts.
                val priceError: String = getPriceError(params.priceList)
                val priceId: String = getPriceVar(params.priceList)

                _isLoading.value = true
                viewModelScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        reportBugRepository.saveErrorInfo(
                            email = email,
                            pharmacyId = params.pharmacyId,
                            drugId = params.drugId,
                            drugName = params.drugName,
                            errorType = errorType.code,
                            priceError = priceError,
                            priceVar = priceId
                        )
                    }
                    // Cleared before handleResults runs, so loading ends for failure and success
                    // alike.
                    _isLoading.value = false

                    // Both outcomes send ShowAlertErrorWithExit; only the message text differs.
                    result.handleResults(
                        onFailure = {
                            _news.setValue(News.ShowAlertErrorWithExit(serverErrorHandler.handleExceptions(it)))
                        },
                        onSuccess = {
                            _news.setValue(News.ShowAlertErrorWithExit(resourceProvider.getString(R.string.report_bug_info_saved)))
                        }
                    )
                }
            }
        }
    }

    /**
     * Joins every price, duplicates included, with ';'. For example, [3.5, 3.5, 4.0] gives
     * "3.5;3.5;4.0", and an empty list gives "".
     */
    private fun getPriceVar(priceList: List<Price>): String {
        var priceIds = ""
        priceList.forEachIndexed { index, priceItem ->
            priceIds += if (index == 0) priceItem.price.toString() else ";${priceItem.price}"
        }
        return priceIds
    }

    /**
     * Returns "" unless the type is Price. With several distinct prices it joins the ticked ones
     * in tick order, such as "4.0;3.5". With one distinct price it uses the first price, so [2.0,
     * 2.0] gives "2.0". With no prices it stays "".
     */
    private fun getPriceError(priceList: List<Price>): String {
        val countPrice = priceList.map { it.price }.toSet().size
        var priceError = ""
        if (this.errorType == ErrorType.Price) {
            if (countPrice > 1) {
                this.priceError.forEachIndexed { index, priceType ->
                    priceError += if (index == 0) priceType.toString() else ";$priceType"
                }
            } else if (countPrice == 1) {
                priceError = priceList.firstOrNull()?.price.toString()
            }
        }
        return priceError
    }

    fun onErrorTypeSelected(
        model: SortBottomSheetModel.SortModel,
        params: ServerErrorInfParams
    ) {
        // The sheet's request code is matched to an enum code. If nothing matches, the type, the
        // label and the ticks all stay unchanged.
        val newErrorType = ErrorType.values().find { it.code == model.requestCode }
        if (newErrorType != null) {
            this.errorType = newErrorType
            _errorTypeMessage.value = resourceProvider.getString(this.errorType.title)
            if (errorType == ErrorType.Price) {
                val countPriceList = params.priceList.map { it.price }.toSet()
                if (countPriceList.size > 1) {
                    // Ticks from an earlier choice are dropped, so only prices ticked against this
                    // list get reported.
                    priceError.clear()
                    // The set keeps first-seen order, so checkboxes follow the order of priceList.
                    _priceState.value = PriceState(true, countPriceList.toList())
                } else {
                    // A single distinct price needs no ticking, because getPriceError takes it
                    // directly.
                    clearPriceState()
                }
            } else {
                clearPriceState()
            }
        }
    }

    private fun clearPriceState() {
        priceError.clear()
        // The hidden state is given the list that was just cleared, so it carries no prices.
        _priceState.value = PriceState(false, priceError)
    }

    fun onErrorTypeClicked() {
        // Offers only Price and NotAvailable and marks the current one as selected; Unknown is
        // never offered.
        _news.setValue(News.ShowErrorTypeAlert(
            model = SortBottomSheetModel(
                title = resourceProvider.getString(R.string.select_error_type_email),
                sortModels = listOf(
                    SortBottomSheetModel.SortModel(
                        id = ErrorType.Price.code,
                        title = resourceProvider.getString(ErrorType.Price.title),
                        isSelected = errorType == ErrorType.Price,
                        requestCode = ErrorType.Price.code
                    ),
                    SortBottomSheetModel.SortModel(
                        id = ErrorType.NotAvailable.code,
                        title = resourceProvider.getString(ErrorType.NotAvailable.title),
                        isSelected = errorType == ErrorType.NotAvailable,
                        requestCode = ErrorType.NotAvailable.code
                    )
                )
            )
        ))
    }

    fun onCheckedChangePrice(isChecked: Boolean, price: Float) {
        // Adding does not check for duplicates, and remove drops one matching entry.
        if (isChecked) priceError.add(price)
        else priceError.remove(price)
    }
}
