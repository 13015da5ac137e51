/*
 * Gson-filled holder for a user's id and token, both null until the server supplies them.
 */
package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

class UserDTO {
    /**
     * id пользователя
     */
    @SerializedName("user_id")
    var id : String? = null

    /**
     * Токен пользователя
     */
    @SerializedName("user_token")
    var token: String? = null

}
