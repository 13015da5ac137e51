/*
 * Runs authorization as a suspending call that returns either a Failure or Unit.
 */
package com.elvetra.common.api.repository

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface AuthorizationRepository {

    suspend fun authorization(): ResultWrapper<Failure, Unit>
}
