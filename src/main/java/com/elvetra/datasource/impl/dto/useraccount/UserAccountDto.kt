/*
 * Gson fills the user account from server JSON by matching each @SerializedName key, so Kotlin
 * properties can be renamed freely but changing a key string breaks parsing. Nested types hold the
 * kit lists and the linked social logins.
 */
package com.elvetra.datasource.impl.dto.useraccount

import com.google.gson.annotations.SerializedName

/**
 * User account server info
 * Contains user info such as phone and email
 */
data class UserAccountDto(
    @SerializedName("email")
    val email: String?,
    @SerializedName("email_verification")
    val emailVerification: Int,
    @SerializedName("kit")
    val kit: Kit?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("social_auth")
    val socialAuth: List<SocialAuth>?,
    @SerializedName("username")
    val username: String?
) {
    /**
     * The JSON key pharms maps onto pharmacies, so Kotlin code uses the longer name while the
     * server sends the short one.
     */
    data class Kit(
        @SerializedName("drugs")
        val drugs: List<String>?,
        @SerializedName("list")
        val list: List<String>?,
        @SerializedName("pharms")
        val pharmacies: List<String>?
    )
    data class SocialAuth(
        @SerializedName("source")
        val source: String?,
        @SerializedName("source_id")
        val sourceId: String?
    )
}
