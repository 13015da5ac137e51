/*
 * Abstract use case for saving account details; subclasses supply the behaviour and receive one
 * Params value.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class SaveUserAccountUseCase : UseCase<Any, SaveUserAccountUseCase.Params>() {
    data class Params(
        val name: String,
        val phone: String?,
        val isPhoneValid: Boolean,
        val drugs: Set<String>,
        val pharmacies: Set<String>,
        val list: Set<String>
    )
}
