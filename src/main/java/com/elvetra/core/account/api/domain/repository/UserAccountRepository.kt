/*
 * Repository contract for the user account. It loads the account, streams account results through
 * a Flow, and changes profile data, favorites, waited drugs and the session. Each change returns a
 * ResultWrapper that holds either a Failure or a value.
 */
package com.elvetra.core.account.api.domain.repository

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.flow.Flow

interface UserAccountRepository {

    /**
     * Mutable coordinate pair held by the repository, which callers may both read and replace.
     */
    var lastLocation: Pair<Double, Double>

    val accountChannel: Flow<ResultWrapper<Failure, UserAccount>>

    suspend fun refreshVerificationCode(email: String)
    suspend fun userAccount(isLocal: Boolean): ResultWrapper<Failure, UserAccount>

    /**
     * Phone is nullable, and the three sets hold strings, so duplicate entries collapse into one.
     */
    suspend fun saveAccount(
        name: String,
        phone: String?,
        drugs: Set<String>,
        pharmacies: Set<String>,
        list: Set<String>
    ): ResultWrapper<Failure, Any>

    suspend fun changedWaitDrug(drugId: Int, isAddToWait: Boolean): ResultWrapper<Failure, Any>
    suspend fun deleteDrug(drugId: Int): ResultWrapper<Failure, Any>
    suspend fun deleteAccount(): ResultWrapper<Failure, Any>
    suspend fun changedFavoritePharmacy(pharmacyId: Int, isAddToFavorite: Boolean): ResultWrapper<Failure, Any>
    suspend fun changedFavoriteDrug(drugId: Int, isAddToFavorite: Boolean): ResultWrapper<Failure, Any>
    suspend fun exitAccount(): ResultWrapper<Failure, Any>
    suspend fun checkSavePassword(): ResultWrapper<Failure, Any>

    val hasLocalAccountKit : Boolean
    suspend fun migrationKit()
    suspend fun reloadLocalAccount()
}
