/*
 * Copies a UserDTO into a User, replacing a null id or token with an empty string.
 */
package com.elvetra.by.data.mapper

import com.elvetra.by.data.dto.UserDTO
import com.elvetra.by.data.mapper.core.IMap
import com.elvetra.by.domain.entity.User

class UserMapper : IMap<UserDTO, User> {

    override fun map(source: UserDTO): User {
        return User().apply {
            id = source.id ?: ""

            token = source.token ?: ""
        }
    }
}
