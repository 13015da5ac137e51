/*
 * Provides AppActivityViewModel to ViewModelProvider and passes along the four dependencies that
 * its injected constructor receives.
 */
package com.elvetra.by

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvetra.by.tools.observers.FlowObserver
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.repository.AppRepository
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class AppActivityViewModelFactory @Inject constructor(
	private val flowCoordinator: AppFlowCoordinator,
	private val exceptionsFlow: FlowObserver<Failure>,
	private val serverErrorHandler: ServerErrorHandler,
	private val appRepository: AppRepository
) : ViewModelProvider.Factory {
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// The modelClass argument is ignored, so every call builds a new AppActivityViewModel, and
		// it is cast to whatever type the caller asked for.
		return AppActivityViewModel(flowCoordinator, exceptionsFlow, serverErrorHandler, appRepository) as T
	}
}
