/*
 * Builds the stored account model from an account DTO and the caller's choice to save the
 * password. The result is always marked as authenticated. The kit's drugs, list and pharmacies
 * arrays become sets, and null entries in them become empty strings.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.datasource.impl.dto.useraccount.UserAccountDto
import javax.inject.Inject

class UserAccountMapper @Inject constructor() {
    fun map(data: UserAccountDto, isSavePassword: Boolean): UserAccountDataModel =
        UserAccountDataModel(
            email = data.email.orEmpty(),
            isAuth = true,
            emailVerification = data.emailVerification,
            isSavePassword = isSavePassword,
            kit = data.kit?.let {
                UserAccountDataModel.Kit(
                    drugs = it.drugs?.map { drug ->
                        drug.orEmpty()
                    }?.toSet() ?: emptySet(),
                    waitDrugs = it.list?.map { list ->
                        list.orEmpty()
                    }?.toSet() ?: emptySet(),
                    pharmacies = it.pharmacies?.map { pharmacy ->
                        pharmacy.orEmpty()
                    }?.toSet() ?: emptySet()
                )
            } ?: UserAccountDataModel.Kit(
                drugs = emptySet(),
                waitDrugs = emptySet(),
                pharmacies = emptySet()
            ),
            phone = data.phone.orEmpty(),
            socialAuth = data.socialAuth?.map {
                // A null entry keeps its place as a no-argument SocialAuth, so the list length
                // matches the DTO's.
                if (it != null) {
                    UserAccountDataModel.SocialAuth(
                        source = it.source.orEmpty(),
                        sourceId = it.sourceId.orEmpty()
                    )
                } else {
                    UserAccountDataModel.SocialAuth()
                }
            } ?: emptyList(),
            username = data.username.orEmpty(),
        )
}
