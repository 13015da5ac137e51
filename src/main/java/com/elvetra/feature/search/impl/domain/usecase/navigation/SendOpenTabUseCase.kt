/*
 * Use case that asks TabsApi to open the tab of the given TabsType.
 */
package com.elvetra.feature.search.impl.domain.usecase.navigation

import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.navigation.TabsType
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class SendOpenTabUseCase @Inject constructor(
    private val tabsApi: TabsApi,
) : UseCase<Unit, TabsType>() {

    override suspend fun run(params: TabsType): ResultWrapper<Failure, Unit> {
        // The call's outcome is not checked, so the use case always reports Success, and a thrown
        // exception is not caught in this method.
        tabsApi.openTabByType(params)
        return ResultWrapper.Success(Unit)
    }
}
