/*
 * Converts the data-source account model into the domain UserAccount field by field, including the
 * nested kit and each social-auth entry.
 */
package com.elvetra.core.account.impl.data.mapper

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.tools.mapper.Mapper

import javax.inject.Inject

class UserAccountModelMapper @Inject constructor() : Mapper<UserAccountDataModel, UserAccount> {
    override fun map(data: UserAccountDataModel): UserAccount = data.run {
        // Arguments are positional, so their order must match UserAccount's parameter order;
        // reordering either side would pair values with the wrong fields.
        UserAccount(
            email,
            userKey,
            isAuth,
            isSavePassword,
            emailVerification,
            UserAccount.Kit(
                kit.drugs,
                kit.waitDrugs,
                kit.pharmacies
            ),
            phone,
            socialAuth.map { UserAccount.SocialAuth(it.source, it.sourceId) },
            username
        )
    }
}
