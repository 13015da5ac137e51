/*
 * Singleton that ignores every Unit result, success or failure alike, and just returns Unit.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

internal object UnitNoOpHandlerSecond : (ResultWrapper<Failure, Unit>) -> Unit {
    override fun invoke(it: ResultWrapper<Failure, Unit>) = Unit
}
