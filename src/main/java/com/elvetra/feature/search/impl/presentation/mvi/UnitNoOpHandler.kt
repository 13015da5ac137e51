/*
 * Stateless singleton that accepts a Unit result and does nothing with it, whether it is a success
 * or a failure.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

internal object UnitNoOpHandler : (ResultWrapper<Failure, Unit>) -> Unit {
    override fun invoke(it: ResultWrapper<Failure, Unit>) = Unit
}
