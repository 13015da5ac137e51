/*
 * Copies the remote verification result into the domain Verification with no conversion; the
 * authorization repository applies it after an e-mail code is sent.
 */
package com.elvetra.core.account.impl.data.mapper

import com.elvetra.core.account.api.model.Verification
import com.elvetra.datasource.api.model.VerificationModel
import com.elvetra.tools.mapper.Mapper

import javax.inject.Inject

class VerificationModelMapper @Inject constructor() : Mapper<VerificationModel, Verification> {
    override fun map(data: VerificationModel): Verification = data.run {
        Verification(
            emailVerification = emailVerification,
            status = status
        )
    }
}
