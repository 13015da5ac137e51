package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

/**
 * No-op success handler for results that do not require additional side effects.
 */
internal object IgnoreSuccessHandler : (Any) -> Unit {

    /**
     * Accepts any success value and does nothing, so success paths send no effect.
     */
    override fun invoke(value: Any) = Unit
}
