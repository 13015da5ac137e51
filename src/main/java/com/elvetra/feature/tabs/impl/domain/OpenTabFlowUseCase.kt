/*
 * Use case that returns the tabs API's stream of tab-type requests unchanged; it takes no
 * parameters and adds no processing of its own.
 */
package com.elvetra.feature.tabs.impl.domain

import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.navigation.TabsType
import com.elvetra.tools.FlowUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OpenTabFlowUseCase @Inject constructor(
    private val tabsApi: TabsApi
): FlowUseCase<TabsType, Unit>(){

    override suspend fun run(params: Unit): Flow<ResultWrapper<Failure, TabsType>> {
        return tabsApi.getTabsFlow()
    }
}
