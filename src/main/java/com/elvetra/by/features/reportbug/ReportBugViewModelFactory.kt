/*
 * Builds ReportBugViewModel for ViewModelProvider, passing through the four dependencies injected
 * into the factory.
 */
package com.elvetra.by.features.reportbug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.repository.UserAccountRepository

import javax.inject.Inject

class ReportBugViewModelFactory @Inject constructor(
    private val reportBugRepository: ReportBugRepository,
    private val userAccountRepository: UserAccountRepository,
    private val resourceProvider: ResourceProvider,
    private val serverErrorHandler: ServerErrorHandler
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a ReportBugViewModel under an unchecked cast to T, so
     * the factory should only be asked for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReportBugViewModel(
            reportBugRepository,
            userAccountRepository,
            resourceProvider,
            serverErrorHandler
        ) as T
    }
}
