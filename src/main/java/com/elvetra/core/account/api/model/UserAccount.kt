/*
 * An immutable account snapshot; every field except the two flags has a default, so callers need
 * supply only isAuth and isSavePassword.
 */
package com.elvetra.core.account.api.model

data class UserAccount(
    val email: String = "",
    val userKey: String = "",
    val isAuth: Boolean,
    val isSavePassword: Boolean,
    val emailVerification: Int = 0,
    val kit: Kit = Kit(),
    val phone: String = "",
    val socialAuth: List<SocialAuth> = emptyList(),
    val username: String = ""
) {
    /**
     * Held as sets, so duplicate entries collapse into one.
     */
    data class Kit(
        val drugs: Set<String> = emptySet(),
        val list: Set<String> = emptySet(),
        val pharmacies: Set<String> = emptySet()
    )
    data class SocialAuth(
        val source: String = "",
        val sourceId: String = ""
    )
}
