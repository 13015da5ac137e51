/*
 * Runs the two subscriptions the tabs view model starts. One turns results from OpenTabFlowUseCase
 * into OpenTabByType effects, and the other turns each screen from TabsApi into an OpenScreen
 * effect. Both run in the viewModelScope passed in, and the state argument is never read.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.feature.tabs.impl.domain.OpenTabFlowUseCase
import com.elvetra.tools.handleSuccessResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActorImpl @Inject constructor(
    private val openTabFlowUseCase: OpenTabFlowUseCase,
    private val tabsApi: TabsApi
) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {
    override fun invoke(
        state: ViewState,
        command: Command,
        viewModelScope: CoroutineScope,
        sendEffect: (Effect) -> Unit
    ) {
        when (command) {
            Command.OpenTabSubscriber -> {
                // The use case gets the scope and a Unit parameter. Each success value it delivers
                // becomes one OpenTabByType effect.
                openTabFlowUseCase(viewModelScope, Unit) { newsResult ->
                    newsResult handleSuccessResult { tabType ->
                        sendEffect(Effect.OpenTabByType(tabsType = tabType))
                    }
                }
            }
            Command.OpenScreenSubscriber -> viewModelScope.launch {
                val flow = tabsApi.getScreenFlow()
                // collect suspends while the flow stays open, so this coroutine runs until the
                // flow completes or the scope is cancelled.
                flow.collect { screen ->
                    sendEffect(Effect.OpenScreen(screen = screen))
                }
            }
        }
    }
}
