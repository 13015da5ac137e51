/*
 * Maps a verification DTO to its model. emailVerification and status pass through unchanged, and
 * only a null userKey is replaced, with an empty string.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.VerificationModel
import com.elvetra.datasource.impl.dto.VerificationDto
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class VerificationMapper @Inject constructor() : Mapper<VerificationDto, VerificationModel> {
    override fun map(data: VerificationDto): VerificationModel {
        return VerificationModel(
            emailVerification = data.emailVerification,
            status = data.status,
            userKey = data.userKey.orEmpty()
        )
    }
}
