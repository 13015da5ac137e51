/*
 * Turns each sync Command into use-case calls and reports what happens as Effects through the
 * sendEffect callback. All work is started in the view-model scope it is given.
 * StartSynchronizeData first announces the start and then runs the sync, turning its failures into
 * effects. StartCheckSynchronizeData follows the sync's progress stages and turns each one into a
 * loading title or the finish signal. CheckSavePassword calls the account-exit use case.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.feature.sync.impl.R
import com.elvetra.feature.sync.impl.domain.model.SyncProgress
import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeProgressUseCase
import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeUseCaseImpl
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleFailureResult
import com.elvetra.tools.handleResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The class implements a function type, so callers hold it as a plain function and invoke the
 * instance directly with the state, command, scope and callback.
 */
class ActorImpl @Inject constructor(
    private val synchronizeUseCase: SynchronizeUseCaseImpl,
    private val synchronizeProgressUseCase: SynchronizeProgressUseCase,
    private val exitAccountUseCase: ExitAccountUseCase,
    val resourceProvider: ResourceProvider
) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

    override fun invoke(
        state: ViewState,
        command: Command,
        viewModelScope: CoroutineScope,
        sendEffect: (Effect) -> Unit
    ) {
        // The subject is the sealed Command, so the compiler flags any new Command that has no
        // branch here.
        when (command) {
            is Command.CheckSavePassword -> handleCheckSavePassword(viewModelScope)
            is Command.StartSynchronizeData -> handleStartSync(viewModelScope, sendEffect)
            is Command.StartCheckSynchronizeData -> handleStartCheckSync(viewModelScope, sendEffect)
        }
    }

    private fun handleCheckSavePassword(scope: CoroutineScope) {
        exitAccountUseCase.invoke(
            launchScope = scope,
            params = ExitAccountUseCase.Params(true)
        ) { response ->
            response.handleResults(
                onSuccess = {
                },
                onFailure = {}
            )
        }
    }

    private fun handleStartSync(scope: CoroutineScope, sendEffect: (Effect) -> Unit) {
        // StartSync is sent before the use case is called, so the screen hears of the start even
        // if the sync fails at once. This path sends nothing on success, because SyncFinished is
        // sent only from the progress handler below.
        sendEffect.invoke(Effect.StartSync)
        synchronizeUseCase.invoke(
            params = Unit,
            launchScope = scope,
        ) {
            // A lost network connection says so; every other failure shows the error line with
            // its retry.
            it.handleFailureResult { failure ->
                when (failure) {
                    is Failure.NetworkFailure.NetworkConnection ->
                        sendEffect(
                            Effect.ShowNoInternet(
                                resourceProvider.getString(R.string.no_internet_error)
                            )
                        )
                    else -> sendEffect(Effect.FailureSync)
                }
            }
        }
    }

    /**
     * The bootstrapper sends this command before StartSynchronizeData, so progress watching is
     * requested before the sync itself is.
     */
    private fun handleStartCheckSync(scope: CoroutineScope, sendEffect: (Effect) -> Unit) {
        synchronizeProgressUseCase.invoke(
            params = Unit,
            scope = scope,
        ) { response ->
            response.handleResults(
                onFailure = {

                },
                onSuccess = {
                    when (it) {
                        // Each of the Start, Region and Pharmacies stages becomes a
                        // StateLoadChanged effect whose title is a localized string. For example,
                        // Region yields the text of region_initialization_title.
                        SyncProgress.Start -> sendEffect.invoke(
                            Effect.StateLoadChanged(
                                resourceProvider.getString(R.string.initialization_title)
                            )
                        )
                        SyncProgress.Region -> sendEffect.invoke(
                            Effect.StateLoadChanged(
                                resourceProvider.getString(R.string.region_initialization_title)
                            )
                        )
                        SyncProgress.Pharmacies -> sendEffect.invoke(
                            Effect.StateLoadChanged(
                                resourceProvider.getString(R.string.pharmacy_initialization_title)
                            )
                        )
                        // End is the only source of SyncFinished, which NewsPublisherImpl turns
                        // into News.GoToDashboard.
                        SyncProgress.End -> sendEffect.invoke(Effect.SyncFinished)
                    }
                }
            )
        }
    }
}
