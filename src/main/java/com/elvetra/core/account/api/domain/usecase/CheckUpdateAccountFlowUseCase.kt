/*
 * Flow use case base producing UserAccount values and taking Unit as input.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.FlowUseCase

abstract class CheckUpdateAccountFlowUseCase : FlowUseCase<UserAccount, Unit>()
