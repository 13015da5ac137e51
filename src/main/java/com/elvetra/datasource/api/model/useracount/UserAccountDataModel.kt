/*
 * Carries one user account as read-only values: identity fields, auth flags, linked social logins,
 * and a nested kit of drug and pharmacy identifier sets.
 */
package com.elvetra.datasource.api.model.useracount

data class UserAccountDataModel(
    val email: String = "",
    val userKey: String = "",
    val isAuth: Boolean,
    val isSavePassword: Boolean,
    val emailVerification: Int = 0,
    val kit: Kit = Kit(),
    val phone: String = "",
    val socialAuth: List<SocialAuth> = listOf(),
    val username: String = ""
) {
    data class SocialAuth(
        val source: String = "",
        val sourceId: String = ""
    )

    data class Kit(
        val drugs: Set<String> = setOf(),
        val waitDrugs: Set<String> = setOf(),
        val pharmacies: Set<String> = setOf(),
    )
}
