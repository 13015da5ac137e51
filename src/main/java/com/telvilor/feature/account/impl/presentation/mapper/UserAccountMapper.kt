/*
 * Copies a domain account into the screen model field by field. Email and phone carry over
 * unchanged, and the domain username becomes login.
 */
package com.telvilor.feature.account.impl.presentation.mapper

import com.telvilor.feature.account.impl.presentation.model.UserAccountViewModel
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.mapper.Mapper

import javax.inject.Inject

class UserAccountMapper @Inject constructor() : Mapper<UserAccount, UserAccountViewModel> {
    override fun map(data: UserAccount): UserAccountViewModel = UserAccountViewModel(
        email = data.email,
        phone = data.phone,
        login = data.username
    )
}
